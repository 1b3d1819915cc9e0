// Stand-in for the Minecraft 1.8 server's player, not the server: its state, which a test or the console
// reads back, and everything it receives, printed as "[NAME] ...".
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {
	private final String name;
	private final EntityPlayer handle = new EntityPlayer(this);
	private final PlayerInventory inventory = new PlayerInventory();
	/** Every message, chat and sound received, in order. */
	public final List<String> received = new ArrayList<>();
	public boolean op;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private Inventory open;

	public CraftPlayer(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	/** Made from the name, so a player who joins again keeps it. */
	@Override
	public UUID getUniqueId() {
		// An offline-mode server hashes "OfflinePlayer:" before the name, so its UUIDs differ from
		// these.
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	/** An op has every permission, as undeclared permissions default to op. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double health) {
		// Any value is kept; Bukkit throws IllegalArgumentException outside 0 to the maximum
		// health.
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Inventory getOpenInventory() {
		return open;
	}

	@Override
	public void openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
	}

	@Override
	public void openWorkbench(Location location, boolean force) {
		openInventory(Bukkit.createInventory(null, 9, "Crafting"));
	}

	/** Closes the open inventory, if any, and fires InventoryCloseEvent. */
	public void closeInventory() {
		if (open != null) {
			Inventory closed = open;
			open = null;
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
		}
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}
}
