// Stand-in for the Minecraft 1.8 server's JavaPlugin, not the server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command of that name, in any case, as plugin.yml declares it; else null. */
	public PluginCommand getCommand(String name) {
		return Bukkit.commands.get(name.toLowerCase());
	}
}
