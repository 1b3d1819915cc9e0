/*
 * On join, teleports a player to the spawn saved for their UUID in plugins/Essentials/spawn.yml.
 * Players without an entry stay where the server placed them.
 */
package me.TelviLin.Essentials.listeners;

import me.TelviLin.Essentials.utils.FileManager;
import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		FileManager f = new FileManager("plugins/Essentials/", "spawn.yml");
		if (f.getObject(e.getPlayer().getUniqueId().toString()) == null) {
			return;
		}
		Player p = e.getPlayer();
		// Stored as world;x;y;z;pitch;yaw
		String loc = f.getString(p.getUniqueId().toString());
		String[] s = loc.split(";");
		// An unknown world name sends the player a chat message and skips the teleport.
		World w = Bukkit.getWorld(s[0]);
		if (w == null) {
			p.sendMessage(Language.prefix + "§cSpawn-world wasn't found! Talk to an Admin");
			return;
		}

		// The coordinates must be whole numbers. For "world;10;64;-3;0.0;90.0" the player lands at
		// 10, 64, -3 with pitch 0 and yaw 90.
		int x = Integer.valueOf(s[1]);
		int y = Integer.valueOf(s[2]);
		int z = Integer.valueOf(s[3]);

		float pitch = Float.valueOf(s[4]);
		float yaw = Float.valueOf(s[5]);

		// The Location constructor takes yaw before pitch, so the two parsed values are passed in
		// swapped order here.
		p.teleport(new Location(w, x, y, z, yaw, pitch));
	}
}
