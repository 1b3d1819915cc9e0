// Stand-in for the Minecraft 1.8 server's PluginCommand, not the server: hands a typed command to its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// No permission check, and no usage message when false comes back, unlike Bukkit.
		return executor.onCommand(sender, this, label, args);
	}
}
