/*
 * Saves a player's enderchest view to plugins/Essentials/enderchests.yml when they close it, only
 * for inventories named exactly "§6§lEnderchest". Items are stored under keys of the form
 * uuid.slot, so each player has their own entries.
 */
package me.TelviLin.Essentials.listeners;

import me.TelviLin.Essentials.utils.FileManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class Inventoryclose implements Listener {

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		if (!e.getInventory().getName().equals("§6§lEnderchest")) {
			return;
		}
		Player p = (Player) e.getPlayer();
		FileManager f = new FileManager("plugins/Essentials/", "enderchests.yml");
		// Only slots 0 to 35 are synced. A slot that is empty now but has a stored entry is set to
		// null, so items taken out do not come back.
		for (int i = 0; i < 36; i++) {
			if (e.getInventory().getItem(i) != null) {
				f.setValue(p.getUniqueId().toString() + "." + i, e.getInventory().getItem(i));
			}

			if (f.getObject(p.getUniqueId().toString() + "." + i) != null
					&& e.getInventory().getItem(i) == null) {
				f.setValue(p.getUniqueId().toString() + "." + i, null);
			}
		}
	}
}
