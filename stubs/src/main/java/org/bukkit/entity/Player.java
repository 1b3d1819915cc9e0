// Stand-in for the Minecraft 1.8 server's Player, not the server: only what the plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declares far fewer methods than the server's Player, which also extends HumanEntity and through
 * it Entity.
 */
public interface Player extends CommandSender {
	String getName();

	UUID getUniqueId();

	boolean hasPermission(String permission);

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setGameMode(GameMode mode);

	void setHealth(double health);

	void setFoodLevel(int level);

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	void openInventory(Inventory inventory);

	void openWorkbench(Location location, boolean force);

	void playSound(Location location, Sound sound, float volume, float pitch);
}
