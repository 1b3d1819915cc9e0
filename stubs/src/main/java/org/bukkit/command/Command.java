// Stand-in for the Minecraft 1.8 server's Command, not the server.
package org.bukkit.command;

public abstract class Command {
}
