/*
 * Sets a player's food level to 20, either the sender's own or a named online player's, and
 * reports it by filling the [player] placeholder of the feed template. The sender must be a player
 * with essentials.feed, and the same permission covers feeding others.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
	
	public Feed(){}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		/*
		 * Not a player
		 */
		
		if(!(sender instanceof Player)){
			
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
			
		}
		
		Player p = (Player) sender;
		
		/*
		 * No permission
		 */
		
		if(!p.hasPermission("essentials.feed")){
			
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
			
		}
		
		/*
		 * Feed
		 */
		
		if(args.length == 0){
			
			/*
			 * Feeded
			 */
			
			p.setFoodLevel(20);
			
			/*
			 * Message
			 */
			
			p.sendMessage(Language.prefix + Language.feed.replace("[player]", Language.feed_you));
			
		} else if(args.length == 1){
			
			/*
			 * Player
			 */
			
			Player p1 = Bukkit.getPlayer(args[0]);
			
			// Bukkit.getPlayer looks only among online players, so a name with no online match
			// stops here before the chime plays.
			if(p1 == null){
				
				p.sendMessage(Language.prefix + "§cThis player wasn't found");
				return true;
				
			}
			
			/*
			 * Got feeded
			 */
			
			p1.setFoodLevel(20);
			
			/*
			 * Message
			 */
			
			p.sendMessage(Language.prefix + Language.feed.replace("[player]", p1.getName()));
			
		}
		
		/*
		 * Sound
		 */
		
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		
		// True is returned on every path, so the server never prints the command's usage line.
		return true;
		
	}

}
