// Stand-in for the Minecraft 1.8 server's World, not the server: a name, a time, the weather and the items dropped.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private long time;
	private boolean storm, thundering;
	/** Every item dropped in this world, in order. */
	public final List<ItemStack> dropped = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	/**
	 * The location is ignored; Bukkit spawns an Item there and returns it.
	 */
	public void dropItem(Location location, ItemStack item) {
		dropped.add(item);
	}
}
