/*
 * Plugin entry point. On enable it loads the message texts, binds each command name to an executor
 * and registers the inventory-close and join listeners. It then broadcasts an activation notice.
 * Language is loaded first because the broadcast uses Language.prefix, and the handlers registered
 * afterwards can read the Language fields.
 */
package me.TelviLin.Essentials.main;

import me.TelviLin.Essentials.commands.Craftingtable;
import me.TelviLin.Essentials.commands.Enderchest;
import me.TelviLin.Essentials.commands.Essentials;
import me.TelviLin.Essentials.commands.Feed;
import me.TelviLin.Essentials.commands.Gamemode;
import me.TelviLin.Essentials.commands.Getpos;
import me.TelviLin.Essentials.commands.Give;
import me.TelviLin.Essentials.commands.Hat;
import me.TelviLin.Essentials.commands.Heal;
import me.TelviLin.Essentials.commands.Home;
import me.TelviLin.Essentials.commands.Invsee;
import me.TelviLin.Essentials.commands.Sethome;
import me.TelviLin.Essentials.commands.Setspawn;
import me.TelviLin.Essentials.commands.Spawn;
import me.TelviLin.Essentials.commands.Suicide;
import me.TelviLin.Essentials.commands.Time;
import me.TelviLin.Essentials.commands.Tp;
import me.TelviLin.Essentials.commands.Tpall;
import me.TelviLin.Essentials.commands.Tphere;
import me.TelviLin.Essentials.commands.Weather;
import me.TelviLin.Essentials.listeners.Inventoryclose;
import me.TelviLin.Essentials.listeners.Join;
import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		Language.loadLanguage();
		registerCommands();
		registerEvents();
		// broadcastMessage sends the notice to every player online at that moment. When the server
		// is starting, that can be no one.
		Bukkit.broadcastMessage(Language.prefix + "§a§lEssentials is now active");
	}

	@Override
	public void onDisable() {

	}

	/**
	 * Each name must be declared in the plugin's plugin.yml. Otherwise getCommand returns null and
	 * the setExecutor call throws, which aborts the rest of onEnable, including listener
	 * registration. A new executor object is created for each command.
	 */
	private void registerCommands() {
		getCommand("Craftingtable").setExecutor(new Craftingtable());
		getCommand("Enderchest").setExecutor(new Enderchest());
		getCommand("Essentials").setExecutor(new Essentials());
		getCommand("Feed").setExecutor(new Feed());
		getCommand("Gamemode").setExecutor(new Gamemode());
		getCommand("Getpos").setExecutor(new Getpos());
		getCommand("Give").setExecutor(new Give());
		getCommand("Hat").setExecutor(new Hat());
		getCommand("Heal").setExecutor(new Heal());
		getCommand("Home").setExecutor(new Home());
		getCommand("Invsee").setExecutor(new Invsee());
		getCommand("Sethome").setExecutor(new Sethome());
		getCommand("Setspawn").setExecutor(new Setspawn());
		getCommand("Spawn").setExecutor(new Spawn());
		getCommand("Suicide").setExecutor(new Suicide());
		getCommand("Time").setExecutor(new Time());
		getCommand("Tp").setExecutor(new Tp());
		getCommand("Tpall").setExecutor(new Tpall());
		getCommand("Tphere").setExecutor(new Tphere());
		getCommand("Weather").setExecutor(new Weather());

	}

	private void registerEvents() {
		PluginManager pl = Bukkit.getPluginManager();
		pl.registerEvents(new Inventoryclose(), this);
		pl.registerEvents(new Join(), this);
	}
}
