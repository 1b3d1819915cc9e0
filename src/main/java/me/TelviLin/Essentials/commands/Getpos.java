/*
 * Reports a player's world and truncated coordinates by filling the [player], [world], [x], [y]
 * and [z] placeholders of the getpos template. With no argument it reports the sender through
 * normal chat. With one name it reports that online player and sends the text as a raw chat
 * packet, so a clickable suffix can run a teleport. The sender must be a player with
 * essentials.getpos.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Getpos implements CommandExecutor {
	
	public Getpos(){}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		/*
		 * Not a player
		 */
		
		if(!(sender instanceof Player)){
			
			sender.sendMessage(Language.prefix + "§4§lYou must be a player to execute this command!");
			return true;
			
		}
		
		Player p = (Player) sender;
		
		/*
		 * No permission
		 */
		
		if(!p.hasPermission("essentials.getpos")){
			
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
			
		}
		
		/*
		 * Getpos
		 */
		
		if(args.length == 0){
			
			/*
			 * /Getpos
			 */
			
			String s = Language.prefix + Language.getpos;
			
			s = s.replace("[player]", Language.getpos_you);
			
			s = s.replace("[world]", p.getWorld().getName());
			
			// The int cast truncates toward zero, so an x of -3.7 shows as -3 and 12.9 shows as
			// 12.
			s = s.replace("[x]", String.valueOf((int)p.getLocation().getX()));
			
			s = s.replace("[y]", String.valueOf((int)p.getLocation().getY()));
			
			s = s.replace("[z]", String.valueOf((int)p.getLocation().getZ()));
			
			p.sendMessage(s);
			
		}
		
		// This is a separate if, not an else-if: with no arguments this block is skipped and only
		// the chime follows.
		if(args.length == 1){
			
			Player p1 = Bukkit.getPlayer(args[0]);
			
			if(p1 == null){
				
				p.sendMessage(Language.prefix + "§cThis player wasn't found");
				return true;
				
			}
			
			/*
			 * /Getpos [player]
			 */
			
			String s = Language.prefix + Language.getpos;
			
			s = s.replace("[player]", p1.getName());
			
			s = s.replace("[world]", p1.getWorld().getName());
			
			s = s.replace("[x]", String.valueOf((int)p1.getLocation().getX()));
			
			s = s.replace("[y]", String.valueOf((int)p1.getLocation().getY()));
			
			s = s.replace("[z]", String.valueOf((int)p1.getLocation().getZ()));
			
			// ChatSerializer.a turns the JSON into a chat component whose extra part carries a '
			// *click*' suffix. Its run_command action sends '/tp <world> <x> <y> <z>' as the
			// clicking player, for example '/tp world 10 64 -3'.
			IChatBaseComponent chat = ChatSerializer.a(
					
					"{\"text\":\""
					+ s
					+ "\", \"extra\":"
					+ "[{\"text\":\" §8*click*\",\"clickEvent\":{\"action\":\"run_command\",\"value\":"
					+ "\"/tp "
					+ p1.getWorld().getName()
					+ " "
					+ (int)p1.getLocation().getX()
					+ " "
					+ (int)p1.getLocation().getY()
					+ " "
					+ (int)p1.getLocation().getZ()
					+ "\"}}]}");
			
			// The packet is written to the sender's connection through the CraftPlayer handle,
			// which ties this class to the v1_8_R1 server internals.
			PacketPlayOutChat packet = new PacketPlayOutChat(chat);
			
			((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
			
		}
		
		/*
		 * Sound
		 */
		
		p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
		
		return true;
		
	}

}
