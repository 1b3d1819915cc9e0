/*
 * Saves the sender's current place under their UUID in a YAML file and overwrites any earlier
 * entry, so each player keeps one place per file. The constructor's name and file let Setspawn
 * reuse it for spawn.yml, with its own message.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.FileManager;
import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sethome implements CommandExecutor {
	// The command's name and the file it stores in; Setspawn uses its own.
	private final String name, file;
	public Sethome(){
		this("sethome", "homes.yml");
	}
	protected Sethome(String name, String file){
		this.name = name;
		this.file = file;
	}
	protected String message(){
		return Language.sethome;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("essentials." + name)){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		if(args.length != 0){
			p.sendMessage(Language.prefix + "§c/" + name);
			return true;
		}
		// Stored as world;x;y;z;pitch;yaw with whole coordinates, the form Join reads.
		Location l = p.getLocation();
		// The int casts cut toward zero: x 10.7 and z -5.2 are stored as 10 and -5, while pitch
		// and yaw keep their fractions, giving world_nether;10;70;-5;10.0;90.0. setValue writes
		// the file before the confirmation is sent.
		new FileManager("plugins/Essentials/", file).setValue(p.getUniqueId().toString(),
				l.getWorld().getName() + ";" + (int)l.getX() + ";" + (int)l.getY() + ";" + (int)l.getZ() + ";" + l.getPitch() + ";" + l.getYaw());
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		p.sendMessage(Language.prefix + message());
		return true;
	}
}
