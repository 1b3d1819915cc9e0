// Stand-in for the Minecraft 1.8 server's chat packet, not the server.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutChat {
	final IChatBaseComponent chat;

	public PacketPlayOutChat(IChatBaseComponent chat) {
		this.chat = chat;
	}
}
