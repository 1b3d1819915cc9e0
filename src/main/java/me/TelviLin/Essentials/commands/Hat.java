package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Hat implements CommandExecutor {
	
	public Hat(){}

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
		
		if(!p.hasPermission("essentials.hat")){
			
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
			
		}
		
		/*
		 * Item in hand
		 */
		
		if(p.getItemInHand() == null){
			
			// A null hand ends the command silently. An empty hand reads as AIR and gets the
			// message below.
			return true;
			
		}
		
		/*
		 * No Item in hand
		 */
		
		if(p.getItemInHand().getType() == Material.AIR){
			
			p.sendMessage(Language.prefix + "§cNo Item in hand");
			return true;
			
		}
		
		/*
		 * Hat
		 */
		
		if(args.length == 0){
			
			/*
			 * Helmet gived
			 */
			
			ItemStack helmet = p.getInventory().getHelmet();
			
			ItemStack hat = p.getItemInHand().clone();
			
			hat.setAmount(1);
			
			p.getInventory().setHelmet(hat);
			
			/*
			 * Minus item
			 */
			
			p.getInventory().getItemInHand().setAmount(p.getInventory().getItemInHand().getAmount() - 1);
			
			/*
			 * Old helmet back
			 */
			
			if(helmet != null){
				
				for(ItemStack left : p.getInventory().addItem(helmet).values()) p.getWorld().dropItem(p.getLocation(), left);
				
			}
			
			/*
			 * Message
			 */
			
			p.sendMessage(Language.prefix + Language.hat);
			
			/*
			 * Sound
			 */
			
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
			
		}
		
		// The helmet is one of the held item, with its meta and damage. A helmet worn before goes
		// back into the inventory, or is dropped when it is full. With arguments nothing changes.
		return true;
		
	}

}
