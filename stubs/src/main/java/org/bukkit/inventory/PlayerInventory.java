// Stand-in for the Minecraft 1.8 server's PlayerInventory, not the server: 36 slots, a helmet, slot 0 held.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	private ItemStack helmet;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	/** The live stack in the held slot; an empty hand reads as AIR. */
	public ItemStack getItemInHand() {
		// Always slot 0; Bukkit reads the selected hotbar slot.
		ItemStack i = getItem(0);
		return i == null ? new ItemStack(Material.AIR) : i;
	}
}
