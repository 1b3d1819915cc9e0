/*
 * Teleports a player to the place stored under their UUID in a YAML file in plugins/Essentials/.
 * The constructor sets the file and the command word, so Spawn reuses the same flow with
 * spawn.yml. The stored text is split into world, whole x, y and z, pitch and yaw. A missing entry
 * or an unknown world ends the command with a message and no teleport.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.FileManager;
import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Home implements CommandExecutor {
	// The command's name and the file its places are stored in; Spawn uses its own.
	private final String name, file;
	public Home(){
		this("home", "homes.yml");
	}
	protected Home(String name, String file){
		this.name = name;
		this.file = file;
	}
	protected String message(){
		return Language.home;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		// The permission, the usage and the hint all follow name: for Spawn they give
		// essentials.spawn and "You have no spawn yet! Set it with /setspawn".
		if(!p.hasPermission("essentials." + name)){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		if(args.length != 0){
			p.sendMessage(Language.prefix + "§c/" + name);
			return true;
		}
		// A new FileManager reads the file from disk on every use, so entries written since the
		// last use are seen.
		FileManager f = new FileManager("plugins/Essentials/", file);
		if(f.getObject(p.getUniqueId().toString()) == null){
			p.sendMessage(Language.prefix + "§cYou have no " + name + " yet! Set it with /set" + name);
			return true;
		}
		// Stored as world;x;y;z;pitch;yaw
		String[] s = f.getString(p.getUniqueId().toString()).split(";");
		World w = Bukkit.getWorld(s[0]);
		if(w == null){
			p.sendMessage(Language.prefix + "§cSpawn-world wasn't found! Talk to an Admin");
			return true;
		}
		// Location takes yaw before pitch, so s[5] comes before s[4]: a stored ";10.0;90.0" comes
		// back as pitch 10 and yaw 90.
		p.teleport(new Location(w, Integer.valueOf(s[1]), Integer.valueOf(s[2]), Integer.valueOf(s[3]), Float.valueOf(s[5]), Float.valueOf(s[4])));
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		p.sendMessage(Language.prefix + message());
		return true;
	}
}
