// Stand-in for the Minecraft 1.8 server's Listener, not the server.
package org.bukkit.event;

public interface Listener {
}
