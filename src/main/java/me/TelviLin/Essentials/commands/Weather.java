/*
 * Sets the sender's current world to sun, rain or storm through its storm and thunder flags, after
 * the player, essentials.weather and argument checks.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor {
	public Weather(){}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("essentials.weather")){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		// Exactly one word from the three passes, matched case-sensitively; "snow" or "Sun" gets
		// the usage instead.
		if(args.length != 1 || !(args[0].equals("sun") || args[0].equals("rain") || args[0].equals("storm"))){
			p.sendMessage(Language.prefix + "§c/weather <sun/rain/storm>");
			return true;
		}
		// Rain is a storm without thunder; sun ends both.
		p.getWorld().setStorm(!args[0].equals("sun"));
		// Worked through: storm sets storm and thunder both true, rain sets true and false, and
		// sun sets false and false.
		p.getWorld().setThundering(args[0].equals("storm"));
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		p.sendMessage(Language.prefix + Language.weather.replace("[weather]", args[0]));
		return true;
	}
}
