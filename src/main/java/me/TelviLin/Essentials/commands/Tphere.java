/*
 * Brings one named online player to the sender's current location, after the player check, the
 * essentials.tphere check and the one-argument check.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tphere implements CommandExecutor {
	public Tphere(){}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("essentials.tphere")){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		if(args.length != 1){
			p.sendMessage(Language.prefix + "§c/tphere <player>");
			return true;
		}
		Player p1 = Bukkit.getPlayer(args[0]);
		if(p1 == null){
			p.sendMessage(Language.prefix + "§cThis player wasn't found");
			return true;
		}
		// The full Location is passed, so the moved player also takes the sender's world: tphere
		// Bob from world_nether 1 2 3 lands Bob there.
		p1.teleport(p.getLocation());
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		p.sendMessage(Language.prefix + Language.tphere.replace("[player]", p1.getName()));
		return true;
	}
}
