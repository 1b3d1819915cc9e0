// Stand-in for the Minecraft 1.8 server's GameMode, not the server.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
