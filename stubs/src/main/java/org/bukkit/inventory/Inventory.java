// Stand-in for the Minecraft 1.8 server's Inventory, not the server: titled slots of item stacks.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	/** A slot that is empty, or whose stack was used up, reads as null, as on the server. */
	public ItemStack getItem(int slot) {
		ItemStack i = items[slot];
		return i == null || i.getAmount() <= 0 ? null : i;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts the stack into the first empty slot; what a full inventory can't take is returned under index 0. */
	public HashMap<Integer, ItemStack> addItem(ItemStack item) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		// Bukkit first tops up stacks of the same item; this never merges.
		for (int i = 0; i < items.length; i++) {
			if (getItem(i) == null) {
				items[i] = item;
				return left;
			}
		}
		left.put(0, item);
		return left;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(title + " [");
		for (int i = 0; i < items.length; i++) {
			if (getItem(i) != null) {
				s.append(" ").append(i).append(": ").append(items[i]);
			}
		}
		return s.append(" ]").toString();
	}
}
