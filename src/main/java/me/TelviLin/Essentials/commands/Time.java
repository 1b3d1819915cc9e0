/*
 * Sets the time of the sender's current world from one argument, after the player and
 * essentials.time checks; no other world changes.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Time implements CommandExecutor {
	public Time(){}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("essentials.time")){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		if(args.length != 1){
			p.sendMessage(Language.prefix + "§c/time <day/night/time>");
			return true;
		}
		// day and night are fixed times; anything else is read as ticks.
		long time;
		// The switch compares case-sensitively, so "Day" falls through to the number parse and is
		// refused as not a number.
		switch(args[0]){
		case "day":
			time = 1000;
			break;
		case "night":
			time = 13000;
			break;
		default:
			try{
				// Any value Long.valueOf accepts, such as 6000, goes to setTime unchanged.
				time = Long.valueOf(args[0]);
			} catch(NumberFormatException ex){
				p.sendMessage(Language.prefix + "§cNot a valid number!");
				return true;
			}
		}
		p.getWorld().setTime(time);
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		// The message repeats the word that was typed, so /time night reports "night", not 13000.
		p.sendMessage(Language.prefix + Language.time.replace("[time]", args[0]));
		return true;
	}
}
