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

public class Tp implements CommandExecutor {
	public Tp(){}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("essentials.tp")){
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
		}
		// The count picks the form: 1 or 2 words name players, 3 to 5 end in coordinates.
		if(args.length == 0 || args.length > 5){
			p.sendMessage(Language.prefix + "§c/tp [player] (<player> / [world] <x> <y> <z>)");
			return true;
		}
		// The player who moves: you, unless a player is named before the goal.
		Player p1 = p;
		Location l;
		String goal;
		if(args.length <= 2){
			// /tp <player> or /tp <player> <target>
			Player p2 = Bukkit.getPlayer(args[args.length - 1]);
			if(args.length == 2){
				p1 = Bukkit.getPlayer(args[0]);
			}
			if(p1 == null || p2 == null){
				p.sendMessage(Language.prefix + "§cThis player wasn't found");
				return true;
			}
			l = p2.getLocation();
			goal = p2.getName();
		} else{
			// /tp [player] [world] <x> <y> <z>: the last three words are the coordinates.
			World w = p.getWorld();
			// Five words: player, world, coordinates. Three: coordinates in your own world.
			if(args.length == 5){
				p1 = Bukkit.getPlayer(args[0]);
				w = Bukkit.getWorld(args[1]);
			} else if(args.length == 4){
				w = Bukkit.getWorld(args[0]);
				// A first word that is no world but an online player moves that player within their world.
				if(w == null){
					p1 = Bukkit.getPlayer(args[0]);
					w = p1 == null ? null : p1.getWorld();
				}
			}
			// The player is checked first, so a missing player hides a missing world.
			if(p1 == null){
				p.sendMessage(Language.prefix + "§cThis player wasn't found");
				return true;
			}
			if(w == null){
				p.sendMessage(Language.prefix + "§cThis world wasn't found");
				return true;
			}
			l = location(p, w, args);
			if(l == null){
				return true;
			}
			goal = w.getName() + " " + (int)l.getX() + " " + (int)l.getY() + " " + (int)l.getZ();
		}
		// The mover may change worlds; the sound and message go only to the sender.
		p1.teleport(l);
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		String s = Language.tp.replace("[player]", p1 == p ? Language.tp_you : p1.getName());
		p.sendMessage(Language.prefix + s.replace("[goal]", goal));
		return true;
	}
	// The last three words as whole coordinates in the world; null, once you are told, where one is no number.
	static Location location(Player p, World w, String[] args){
		try{
			// Whole numbers only: "1.5" fails. Tpall calls this too; only the last three words are
			// read.
			return new Location(w, Integer.valueOf(args[args.length - 3]), Integer.valueOf(args[args.length - 2]), Integer.valueOf(args[args.length - 1]));
		} catch(NumberFormatException ex){
			p.sendMessage(Language.prefix + "§cNot a valid number!");
			return null;
		}
	}
}
