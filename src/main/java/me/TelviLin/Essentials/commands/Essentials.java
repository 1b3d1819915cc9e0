/*
 * Answers the /Essentials command with one of three fixed text lists: plugin info, command syntax
 * or permission nodes. Exactly one argument is required, and that check runs before any permission
 * test, so a wrong argument count gets the usage line even without rights. Console senders skip
 * the permission test; players need essentials.help. Every path returns true, so the server's own
 * usage text is never shown.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Essentials implements CommandExecutor {
	
	public Essentials(){}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Zero arguments and two or more arguments both land here; for example, '/essentials help
		// me' prints the usage line.
		if(args.length != 1){
			
			sender.sendMessage(Language.prefix + "§c/Essentials <info/help/permissions>");
			return true;
			
		}
		
		// Only players are checked for essentials.help; a console or other non-player sender goes
		// straight to the switch.
		if(sender instanceof Player){
			
			Player p = (Player) sender;
			
			if(!p.hasPermission("essentials.help")){
				
				p.sendMessage(Language.prefix + Language.nopermission);
				return true;
				
			}
			
		}
		
		// A switch on a String compares with equals, so matching is case-sensitive: 'Help' falls
		// to the default branch.
		switch(args[0]){
		
		case "info":
			
			sender.sendMessage("§6§lDeveloped by: BlockSmith");
			sender.sendMessage("§6§lVersion: 1.0");
			sender.sendMessage("§6§lFor help type: /essentials help");
			sender.sendMessage("§6§lFor permissions type: /essentials permissions");
			break;
		// These lines are fixed text and do not read the registered commands, so a new command has
		// to be added here by hand.
		case "help":
			
			sender.sendMessage("§6§lCraftingtable: /craftingtable or /ct");
			sender.sendMessage("§6§lEnderChest: /enderchest or /ec");
			sender.sendMessage("§6§lEssentials: /Essentials <info/help>");
			sender.sendMessage("§6§lFeed: /feed [player] or /f [player]");
			sender.sendMessage("§6§lGamemode: /gamemode <gamemode> [player] or");
			sender.sendMessage("§6§lGetpos: /getpos [player]");
			sender.sendMessage("§6§lGive: /give [player] <material> <amount>");
			sender.sendMessage("§6§lHat: /hat");
			sender.sendMessage("§6§lHeal: /heal [player] or /h [player]");
			sender.sendMessage("§6§lHome: /home");
			sender.sendMessage("§6§lInvsee: /invsee <player>");
			sender.sendMessage("§6§lSethome: /sethome");
			sender.sendMessage("§6§lSetspawn: /setspawn");
			sender.sendMessage("§6§lSpawn: /spawn");
			sender.sendMessage("§6§lSuicide: /suicide");
			sender.sendMessage("§6§lTime: /time <day/night/time>");
			sender.sendMessage("§6§lTp: /tp [player] (<player> / [world] <x> <y> <z>) or /t [player] (<player> / [world] <x> <y> <z>)");
			sender.sendMessage("§6§lTpall: /tpall ([player] / [world] [x] [y] [z])");
			sender.sendMessage("§6§lTphere: /tphere <player>");
			sender.sendMessage("§6§lWeather: /weather <sun/rain/storm");
			break;
			
		// Each node listed is the string that the matching command passes to hasPermission; for
		// example, Feed checks essentials.feed.
		case "permissions":
			
			sender.sendMessage("§6§lCraftingtable: essentials.craftingtable");
			sender.sendMessage("§6§lEnderChest: essentials.enderchest");
			sender.sendMessage("§6§lEssentials: essentials.help");
			sender.sendMessage("§6§lFeed: essentials.feed");
			sender.sendMessage("§6§lGamemode: essentials.gamemode");
			sender.sendMessage("§6§lGetpos: essentials.getpos");
			sender.sendMessage("§6§lGive: essentials.give");
			sender.sendMessage("§6§lHat: essentials.hat");
			sender.sendMessage("§6§lHeal: essentials.heal");
			sender.sendMessage("§6§lHome: essentials.home");
			sender.sendMessage("§6§lInvsee: essentials.invsee");
			sender.sendMessage("§6§lSethome essentials.sethome");
			sender.sendMessage("§6§lSetspawn: essentials.setspawn");
			sender.sendMessage("§6§lSpawn: essentials.spawn");
			sender.sendMessage("§6§lSuicide: essentials.suicide");
			sender.sendMessage("§6§lTime: essentials.time");
			sender.sendMessage("§6§lTp: essentials.tp");
			sender.sendMessage("§6§lTpall: essentials.tpall");
			sender.sendMessage("§6§lTphere: essentials.tphere");
			sender.sendMessage("§6§lWeather: essentials.weather");
			break;
			
		// An unknown single word, such as 'version', gets the same usage line as a wrong argument
		// count.
		default:
			
			sender.sendMessage(Language.prefix + "§c/Essentials <info/help/permissions>");
			break;
		
		}
		
		return true;
		
	}

}
