/*
 * Teleports every online player, the sender included, to one goal: the sender, a named player, or
 * whole coordinates in a named world or the sender's own. The number of arguments picks the form.
 * No words or one word means a player, three words are coordinates in the sender's world, and four
 * are a world plus coordinates.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpall implements CommandExecutor {
	public Tpall(){}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("essentials.tpall")){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		// Two words, or more than four, fit no form and get the usage.
		if(args.length == 2 || args.length > 4){
			p.sendMessage(Language.prefix + "§c/tpall ([player] / [world] [x] [y] [z])");
			return true;
		}
		Location l;
		String goal;
		if(args.length <= 1){
			// To you, or to the player named.
			Player p1 = args.length == 0 ? p : Bukkit.getPlayer(args[0]);
			if(p1 == null){
				p.sendMessage(Language.prefix + "§cThis player wasn't found");
				return true;
			}
			l = p1.getLocation();
			goal = p1.getName();
		} else{
			// [world] <x> <y> <z>: without a world, your own.
			World w = args.length == 4 ? Bukkit.getWorld(args[0]) : p.getWorld();
			if(w == null){
				p.sendMessage(Language.prefix + "§cThis world wasn't found");
				return true;
			}
			// Tp.location reads the last three words, so with four words it skips the world name
			// at args[0]. It reports a bad number itself and returns null.
			l = Tp.location(p, w, args);
			if(l == null){
				return true;
			}
			goal = w.getName() + " " + (int)l.getX() + " " + (int)l.getY() + " " + (int)l.getZ();
		}
		for(Player all : Bukkit.getOnlinePlayers()){
			all.teleport(l);
		}
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		p.sendMessage(Language.prefix + Language.tpall.replace("[goal]", goal));
		return true;
	}
}
