// Stand-in for the Minecraft 1.8 server's InventoryHolder, not the server.
package org.bukkit.inventory;

public interface InventoryHolder {
}
