/*
 * Gives items by numeric material id and amount, to the sender when there are two arguments or to
 * a named online player when there are three. The amount is handed out in stacks of at most 64,
 * and whatever the inventory cannot hold is dropped at the receiver's feet. A confirmation built
 * from the give template names the receiver, the amount and the material. The sender must be a
 * player with essentials.give.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Give implements CommandExecutor {
	
	public Give(){}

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
		
		if(!p.hasPermission("essentials.give")){
			
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
			
		}
		
		/*
		 * Give
		 */
		
		if(args.length == 2){
			
			/*
			 * Material
			 */
			
			int mi = 0;
			
			try{
				
				mi = Integer.valueOf(args[0]);
				
			} catch(NumberFormatException ex){
				
				p.sendMessage(Language.prefix + "§cNot a valid number!");
				return true;
				
			}
			
			// Material.getMaterial(int) looks up the legacy numeric id and returns null for an id
			// with no material.
			Material m = Material.getMaterial(mi);
			
			if(m == null){
				
				p.sendMessage(Language.prefix + "§cNot a valid material!");
				return true;
				
			}
			
			/*
			 * Size
			 */
			
			int size = 0;
			
			try{
			
			size = Integer.valueOf(args[1]);
			
			} catch(NumberFormatException ex){
				
				p.sendMessage(Language.prefix + "§cNot a valid number!");
				return true;
				
			}
			
			/*
			 * Gived
			 */
			
			for(int i = size; i > 0; i -= 64){
				
				// Stacks are split off the remaining count: 150 gives 64, 64 and then 22, after
				// which i drops to -42 and the loop ends. A zero or negative amount skips the loop
				// entirely.
				ItemStack it = new ItemStack(m);
				
				if(i > 64){
					
					it.setAmount(64);
					
				} else{
					
					it.setAmount(i);
					
				}
				
				// Items that do not fit in the inventory are dropped at the player's feet.
				for(ItemStack left : p.getInventory().addItem(it).values()) p.getWorld().dropItem(p.getLocation(), left);
				
			}
			
			/*
			 * Message
			 */
			
			String s = Language.give.replace("[player]", Language.give_you);
			
			// [amount] shows the number requested, not how many items landed in the inventory
			// rather than on the ground.
			s = s.replace("[amount]", String.valueOf(size));
			
			s = s.replace("[type]", m.toString());
			
			p.sendMessage(Language.prefix + s);
			
		} else if(args.length == 3){
			
			/*
			 * Material
			 */
			
			int mi = 0;
			
			try{
				
				// In the three-argument form the target name comes first, so the material and the
				// amount each shift one position to the right.
				mi = Integer.valueOf(args[1]);
				
			} catch(NumberFormatException ex){
				
				p.sendMessage(Language.prefix + "§cNot a valid number!");
				return true;
				
			}
			
			Material m = Material.getMaterial(mi);
			
			if(m == null){
				
				p.sendMessage(Language.prefix + "§cNot a valid material!");
				return true;
				
			}
			
			/*
			 * Size
			 */
			
			int size = 0;
			
			try{
			
			size = Integer.valueOf(args[2]);
			
			} catch(NumberFormatException ex){
				
				p.sendMessage(Language.prefix + "§cNot a valid number!");
				return true;
				
			}
			
			/*
			 * Player
			 */
			
			Player p1 = Bukkit.getPlayer(args[0]);
			
			// The target is looked up only after both numbers parse, so bad numbers are reported
			// before an unknown name.
			if(p1 == null){
				
				p.sendMessage(Language.prefix + "§cPlayer wasn't found");
				return true;
				
			}
			
			/*
			 * Items given in stacks of at most 64
			 */
			
			for(int i = size; i > 0; i -= 64){
				
				ItemStack it = new ItemStack(m);
				
				if(i > 64){
					
					it.setAmount(64);
					
				} else{
					
					it.setAmount(i);
					
				}
				
				// addItem returns a map of the parts that did not fit, and each part is dropped at
				// the target's location, not the sender's.
				for(ItemStack left : p1.getInventory().addItem(it).values()) p1.getWorld().dropItem(p1.getLocation(), left);
				
			}
			
			/*
			 * Message
			 */
			
			String s = Language.give.replace("[player]", p1.getName());
			
			s = s.replace("[amount]", String.valueOf(size));
			
			s = s.replace("[type]", m.toString());
			
			p.sendMessage(Language.prefix + s);
			
		}
		
		/*
		 * Sound
		 */
		
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		
		return true;
		
	}

}
