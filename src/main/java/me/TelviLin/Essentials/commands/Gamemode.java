/*
 * Changes the game mode of the sender, or of a named online player, from a numeric code between 0
 * and 3, then reports the code through the gamemode template. The first argument is always the
 * number, and an optional second argument names the target. The sender must be a player with
 * essentials.gamemode.
 */
package me.TelviLin.Essentials.commands;

import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {
	
	public Gamemode(){}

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
		
		if(!p.hasPermission("essentials.gamemode")){
			
			p.sendMessage(Language.prefix + Language.nopermission);
			return true;
			
		}
		
		/*
		 * Gamemode
		 */
		
		if(args.length == 1 || args.length == 2){
			
			/*
			 * Gamemode
			 */
			
			int gm = 0;
			
			// Integer.valueOf rejects text such as 'creative' or '1.5' with NumberFormatException,
			// so the mode has to be typed as a number.
			try{
			
				gm = Integer.valueOf(args[0]);
				
			} catch(NumberFormatException ex){
				
				p.sendMessage(Language.prefix + "§cNot a valid number!");
				return true;
				
			}
			
			/*
			 * /Gamemode
			 */
			
			if(args.length == 1){
				
				// Out-of-range codes such as 4 or -1 return from the default case, so no mode
				// changes and neither the message nor the chime follows.
				switch(gm){
				
				/*
				 * Survival
				 */
				
				case 0:
					
					p.setGameMode(GameMode.SURVIVAL);
					break;
					
				/*
				 * Creative
				 */
					
				case 1:
					
					p.setGameMode(GameMode.CREATIVE);
					break;
					
				/*
				 * Adventure
				 */
					
				case 2:
					
					p.setGameMode(GameMode.ADVENTURE);
					break;
					
				/*
				 * Spectator
				 */
					
				case 3:
					
					p.setGameMode(GameMode.SPECTATOR);
					break;
					
				default:
					
					p.sendMessage(Language.prefix + "§cNot a valid gamemode!");
					return true;
					
				}
				
				/*
				 * Message
				 */
				
				String s = Language.prefix + Language.gamemode.replace("[player]", Language.gamemode_you);
				
				// The report shows the number that was typed, not the mode name: '/gamemode 1'
				// fills [gamemode] with '1'.
				p.sendMessage(s.replace("[gamemode]", String.valueOf(gm)));
				
				/*
				 * /Gamemode [player]
				 */
				
			} else{
				
				/*
				 * Player
				 */
				
				Player p1 = Bukkit.getPlayer(args[1]);
				
				// This check runs before the switch, so an unknown name is reported even when the
				// code is also out of range.
				if(p1 == null){
					
					p.sendMessage(Language.prefix + "§cThis player wasn't found");
					return true;
					
				}
				
				/*
				 * Got changed gamemode
				 */
				
				switch(gm){
				
				/*
				 * Survival
				 */
				
				case 0:
					
					p1.setGameMode(GameMode.SURVIVAL);
					break;
					
				/*
				 * Creative
				 */
					
				case 1:
					
					p1.setGameMode(GameMode.CREATIVE);
					break;
					
				/*
				 * Adventure
				 */
					
				case 2:
					
					p1.setGameMode(GameMode.ADVENTURE);
					break;
					
				/*
				 * Spectator
				 */
					
				case 3:
					
					p1.setGameMode(GameMode.SPECTATOR);
					break;
					
				default:
					
					p.sendMessage(Language.prefix + "§cNot a valid gamemode!");
					return true;
					
				}
				
				/*
				 * Message
				 */
				
				String s = Language.prefix + Language.gamemode.replace("[player]", p1.getName());
				
				// The sender, not the target, receives the confirmation.
				p.sendMessage(s.replace("[gamemode]", String.valueOf(gm)));
				
			}
			
			/*
			 * Sound
			 */
			
			p.playSound(p.getLocation(), Sound.NOTE_PLING, 10, 10);
			
		}
		
		// With no arguments or more than two, nothing changes and no message or sound is sent.
		return true;
		
	}

}
