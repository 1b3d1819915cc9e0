/*
 * Heals the sender, or one named online player, to full health at 20. It first checks that a
 * player sent it, that they hold essentials.heal and that they gave at most one argument. Only the
 * sender hears the sound and gets the confirmation.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {
	public Heal(){}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("essentials.heal")){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		if(args.length > 1){
			p.sendMessage(Language.prefix + "§c/heal [player]");
			return true;
		}
		// Without a name you heal yourself.
		Player p1 = args.length == 0 ? p : Bukkit.getPlayer(args[0]);
		if(p1 == null){
			p.sendMessage(Language.prefix + "§cThis player wasn't found");
			return true;
		}
		p1.setHealth(20);
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		// The [player] text depends on how many arguments were given, not on who was healed, so
		// /heal with the sender's own name prints that name instead of Language.heal_you.
		p.sendMessage(Language.prefix + Language.heal.replace("[player]", args.length == 0 ? Language.heal_you : p1.getName()));
		return true;
	}
}
