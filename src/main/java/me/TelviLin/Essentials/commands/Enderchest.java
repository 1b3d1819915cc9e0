/*
 * Shows a player a 36-slot chest view filled from enderchests.yml, where items are stored under
 * the player's UUID with one key per slot index. The sender must be a player with
 * essentials.enderchest. The view is built fresh with no holder on each use, then the chime and
 * the confirmation text follow.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.FileManager;
import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Enderchest implements CommandExecutor {
	
	public Enderchest(){}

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
		
		if(!p.hasPermission("essentials.enderchest")){
			
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
			
		}
		
		/*
		 * Enderchest
		 */
		
		FileManager f = new FileManager("plugins/Essentials/", "enderchests.yml");
		
		// A stored entry for the UUID means saved slots may exist; without one, an empty view of
		// the same size and title opens instead.
		if(f.getObject(p.getUniqueId().toString()) != null){
			
			Inventory inv = Bukkit.createInventory(null, 36, "§6§lEnderchest");
			
			for(int i = 0; i < 36; i++){
				
				// Keys run from UUID.0 to UUID.35, and a missing key leaves that slot empty. A
				// stored value is cast straight to ItemStack.
				if(f.getObject(p.getUniqueId().toString() + "." + i) != null){
					
					inv.setItem(i, (ItemStack) f.getObject(p.getUniqueId().toString() + "." + i));
					
				}
				
			}
			
			p.openInventory(inv);
			
		} else{
		
		     p.openInventory(Bukkit.createInventory(null, 36, "§6§lEnderchest"));
		     
		}
		
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		
		p.sendMessage(Language.prefix + Language.enderchest);
		
		return true;
		
	}

}
