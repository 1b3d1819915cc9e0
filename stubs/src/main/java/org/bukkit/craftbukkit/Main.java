// Stand-in for the Minecraft 1.8 server's console, not the server: it makes the worlds, enables the plug-in
// that plugin.yml names and reads lines from standard input (see the README). start, join and close also
// serve the tests.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs all of its work on the calling thread and knows only two worlds, world and world_nether,
 * which start makes. The server's Main instead parses its options and starts a full server.
 */
public class Main {
	private static final CommandSender CONSOLE = message -> System.out.println("[console] " + message);

	/** A fresh server: the worlds, the commands of plugin.yml, its main class created and enabled. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin start() throws ReflectiveOperationException {
		Bukkit.worlds.clear();
		Bukkit.players.clear();
		Bukkit.commands.clear();
		Bukkit.pluginManager = new PluginManager();
		for (String name : new String[] { "world", "world_nether" }) {
			Bukkit.worlds.put(name, new World(name));
		}
		Map<String, Object> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		for (Map.Entry<String, Map<String, List<String>>> c : ((Map<String, Map<String, List<String>>>) yml.get("commands")).entrySet()) {
			PluginCommand command = new PluginCommand();
			Bukkit.commands.put(c.getKey(), command);
			if (c.getValue().get("aliases") != null) {
				for (String alias : c.getValue().get("aliases")) {
					Bukkit.commands.put(alias, command);
				}
			}
		}
		// The server also calls onLoad before onEnable; here the plug-in is made by its
		// no-argument constructor and only enabled.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** The player joins in "world", in place of an online player of that name. */
	public static CraftPlayer join(String name) {
		// Puts the player at 0, 64, 0 in world, not at a spawn point or saved position as the
		// server does.
		CraftPlayer p = new CraftPlayer(name, new Location(Bukkit.getWorld("world"), 0, 64, 0));
		Bukkit.players.put(name.toLowerCase(), p);
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p));
		return p;
	}

	public static void close(String name) {
		player(name).closeInventory();
	}

	private static CraftPlayer player(String name) {
		if (Bukkit.getPlayer(name) == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return (CraftPlayer) Bukkit.getPlayer(name);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		JavaPlugin plugin = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] w = line.trim().split(" +");
			try {
				if (w[0].startsWith("/")) {
					Bukkit.dispatchCommand(CONSOLE, line.trim().substring(1));
				} else if (w.length > 1 && w[1].startsWith("/")) {
					Bukkit.dispatchCommand(player(w[0]), line.substring(line.indexOf('/') + 1));
				} else if (w[0].equals("join")) {
					join(w[1]);
				} else if (w[0].equals("op")) {
					player(w[1]).op = true;
				} else if (w[0].equals("slot")) {
					Inventory open = player(w[1]).getOpenInventory();
					ItemStack item = null;
					if (w.length > 3) {
						item = new ItemStack(Material.getMaterial(Integer.parseInt(w[3])));
						item.setAmount(Integer.parseInt(w[4]));
					}
					open.setItem(Integer.parseInt(w[2]), item);
				} else if (w[0].equals("close")) {
					close(w[1]);
				} else if (w[0].equals("look")) {
					look(player(w[1]));
				} else if (!w[0].isEmpty()) {
					System.out.println("Lines: join NAME, op NAME, NAME /command, /command, slot NAME INDEX [ID AMOUNT], close NAME, look NAME, stop");
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		plugin.onDisable();
	}

	private static void look(CraftPlayer p) {
		World w = p.getWorld();
		System.out.println(p.getName() + " at " + p.getLocation() + ", " + p.getGameMode() + ", health " + p.getHealth()
				+ ", food " + p.getFoodLevel() + ", helmet " + p.getInventory().getHelmet() + "\n  " + p.getInventory()
				+ "\n  open: " + p.getOpenInventory() + "\n  " + w.getName() + ": time " + w.getTime() + ", storm "
				+ w.hasStorm() + ", thundering " + w.isThundering() + ", dropped " + w.dropped);
	}
}
