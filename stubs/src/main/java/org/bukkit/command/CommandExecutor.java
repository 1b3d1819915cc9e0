// Stand-in for the Minecraft 1.8 server's CommandExecutor, not the server.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
