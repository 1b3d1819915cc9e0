/*
 * Opens a crafting grid for the player who runs the command, with force set so that no crafting
 * table block is needed at their location. The sender must be a player holding
 * essentials.craftingtable, and then a chime plays and the confirmation text is sent.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Craftingtable implements CommandExecutor {
	
	public Craftingtable(){}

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
		
		if(!p.hasPermission("essentials.craftingtable")){
			
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
			
		}
		
		/*
		 * Craftingtable
		 */
		
		p.openWorkbench(p.getLocation(), true);
		
		/*
		 * Sound
		 */
		
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		
		p.sendMessage(Language.prefix + Language.craftingtable);
		
		// True is returned on every path, so the server never prints the command's usage line.
		return true;
		
	}

}
