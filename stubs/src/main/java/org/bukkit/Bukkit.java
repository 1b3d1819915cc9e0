// Stand-in for the Minecraft 1.8 server's Bukkit class, not the server: the server's state, held in memory.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static final Map<String, World> worlds = new HashMap<>();
	/** Online players by lower-case name. */
	public static final Map<String, Player> players = new LinkedHashMap<>();
	/** Commands by lower-case name and alias, as plugin.yml declares them. */
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	public static PluginManager pluginManager = new PluginManager();

	/**
	 * This stub needs the full name, any case; the server's getPlayer also accepts a name's
	 * beginning.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public static Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		for (Player p : players.values()) {
			p.sendMessage(message);
		}
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Runs a command line such as "tp Alex" for the sender, as typed after the slash. */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] w = line.trim().split(" +");
		PluginCommand c = commands.get(w[0].toLowerCase());
		if (c == null) {
			sender.sendMessage("Unknown command: " + w[0]);
			return false;
		}
		return c.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
	}
}
