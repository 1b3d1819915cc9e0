// Stand-in for the Minecraft 1.8 server's Sound, not the server: the one sound the plug-in plays.
package org.bukkit;

public enum Sound {
	NOTE_PLING
}
