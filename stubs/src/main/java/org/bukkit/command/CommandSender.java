// Stand-in for the Minecraft 1.8 server's CommandSender, not the server.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
