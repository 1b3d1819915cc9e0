// Stand-in for the Minecraft 1.8 server's chat component, not the server: the text a player sees.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {
	String getText();
}
