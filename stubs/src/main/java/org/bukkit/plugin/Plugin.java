// Stand-in for the Minecraft 1.8 server's Plugin, not the server.
package org.bukkit.plugin;

public interface Plugin {
}
