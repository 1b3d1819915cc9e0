// Stand-in for the Minecraft 1.8 server's Inventory, not the server: titled slots of item stacks.
package org.bukkit.inventory;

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

	/** Puts the stack into the first empty slot; a full inventory takes nothing. */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (getItem(i) == null) {
				items[i] = item;
				return;
			}
		}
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
