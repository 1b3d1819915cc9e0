/*
 * Kills the sender by setting their health to 0, after the player check, the essentials.suicide
 * check and the no-argument check.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Suicide implements CommandExecutor {
	public Suicide(){}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("essentials.suicide")){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		if(args.length != 0){
			p.sendMessage(Language.prefix + "§c/suicide");
			return true;
		}
		// The sound and the message come after the kill, so they reach a player who has already
		// died, at the place where they fell.
		p.setHealth(0);
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		p.sendMessage(Language.prefix + Language.suicide);
		return true;
	}
}
