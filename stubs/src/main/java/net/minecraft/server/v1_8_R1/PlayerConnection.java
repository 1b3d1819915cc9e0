// Stand-in for the Minecraft 1.8 server's PlayerConnection, not the server: shows a chat packet to its player.
package net.minecraft.server.v1_8_R1;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(PacketPlayOutChat packet) {
		player.sendMessage(packet.chat.getText());
	}
}
