/*
 * Runs the plug-in's commands through Bukkit.dispatchCommand, as a player or the console would.
 * Each test checks both the messages sent back and the state the commands leave behind. Every test
 * begins with an emptied plugins folder and Alex and Bob online. Tests that call Main.start again
 * without deleting anything show that homes and spawns written to disk are still there after a
 * restart.
 */
package me.TelviLin.Essentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.TelviLin.Essentials.utils.FileManager;
import me.TelviLin.Essentials.utils.Language;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

/** The plug-in enabled in the stand-in server, as its console runs it; Alex is an op, Bob is not. */
public class EssentialsTest {
	private CraftPlayer alex, bob;

	@Before
	public void start() throws Exception {
		// Deleting plugins first keeps any homes.yml, spawn.yml or edited language.yml from an
		// earlier test out of this one.
		delete(new File("plugins"));
		Main.start();
		alex = joinAsOp("Alex");
		bob = Main.join("Bob");
	}

	/**
	 * Works depth-first, because File.delete does not remove a directory that still has entries.
	 * listFiles returns null for a plain file or a missing path, which ends the recursion.
	 */
	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}

	private static CraftPlayer joinAsOp(String name) {
		CraftPlayer p = Main.join(name);
		p.op = true;
		return p;
	}

	/** What the player receives for the command line. */
	private static String run(CraftPlayer p, String line) {
		// Clearing first keeps earlier messages out of the result. Lines are joined with a
		// newline, so a played sound shows as its own line, as "sound NOTE_PLING" does before the
		// ct message.
		p.received.clear();
		Bukkit.dispatchCommand(p, line);
		return String.join("\n", p.received);
	}

	/**
	 * The int casts drop the fractions, so 10.7, 70, -5.2 in world_nether reads "world_nether 10
	 * 70 -5".
	 */
	private static String at(CraftPlayer p) {
		Location l = p.getLocation();
		return l.getWorld().getName() + " " + (int) l.getX() + " " + (int) l.getY() + " " + (int) l.getZ();
	}

	@Test
	public void startWritesTheMessagesKeepsEditsAndBroadcasts() throws Exception {
		FileManager f = new FileManager("plugins/Essentials/", "language.yml");
		// language.yml already exists at this point, written during start(), with the German
		// default for commands.suicide.
		assertEquals("&a&lDu hast dich umgebracht!", f.getString("commands.suicide"));
		f.setValue("prefix", "&7[Ess]");
		// After the prefix is edited on disk, starting again loads it with & turned into § and "
		// §r" appended. onEnable's broadcast then reaches Alex with that prefix.
		JavaPlugin plugin = Main.start();
		assertEquals("§7[Ess] §r", Language.prefix);
		alex = Main.join("Alex");
		plugin.onEnable();
		assertEquals("§7[Ess] §r§a§lEssentials is now active", alex.received.get(0));
	}

	@Test
	public void commandsRefuseTheConsoleOthersUnknownPlayersAndBadNumbers() {
		List<String> console = new ArrayList<>();
		// A list's add method serves as the console sender and collects whatever the command sends
		// it.
		Bukkit.dispatchCommand(console::add, "heal");
		assertEquals(Language.prefix + "§4§lYou must be a player to execute this command!", console.get(0));
		assertEquals(Language.prefix + Language.nopermission, run(bob, "tp Alex"));
		assertEquals(Language.prefix + "§cThis player wasn't found", run(alex, "invsee Nobody"));
		assertEquals(Language.prefix + "§cNot a valid number!", run(alex, "time soon"));
	}

	@Test
	public void craftingtableOpensAWorkbench() {
		assertEquals("sound NOTE_PLING\n" + Language.prefix + Language.craftingtable, run(alex, "ct"));
		assertEquals("Crafting", alex.getOpenInventory().getName());
	}

	@Test
	public void enderchestKeepsWhatIsInItWhenClosed() {
		run(alex, "ec");
		// Fills slot 3, closes and reopens the chest to show the item was kept, then empties the
		// slot and reopens to show the removal was kept too.
		alex.getOpenInventory().setItem(3, new ItemStack(Material.STONE));
		Main.close("Alex");
		run(alex, "ec");
		assertEquals(Material.STONE, alex.getOpenInventory().getItem(3).getType());
		alex.getOpenInventory().setItem(3, null);
		Main.close("Alex");
		run(alex, "ec");
		assertNull(alex.getOpenInventory().getItem(3));
	}

	@Test
	public void essentialsPrintsInfoHelpPermissionsOrItsUsage() {
		List<String> console = new ArrayList<>();
		for (String line : new String[] { "essentials info", "essentials help", "essentials permissions", "essentials" }) {
			Bukkit.dispatchCommand(console::add, line);
		}
		// 4 info lines, 20 help lines, 20 permission lines and 1 usage line make 45. The
		// permissions fill indexes 24 to 43, so index 40 is one of them and index 44 is the usage.
		assertEquals(4 + 20 + 20 + 1, console.size());
		assertEquals("§6§lTp: essentials.tp", console.get(40));
		assertEquals(Language.prefix + "§c/Essentials <info/help/permissions>", console.get(44));
	}

	@Test
	public void feedFeedsTheNamedPlayer() {
		bob.setFoodLevel(3);
		assertTrue(run(alex, "f Bob").contains(Language.feed.replace("[player]", "Bob")));
		assertEquals(20, bob.getFoodLevel());
	}

	@Test
	public void gamemodeSetsTheModeByItsNumber() {
		run(alex, "gamemode 1 Bob");
		assertEquals(GameMode.CREATIVE, bob.getGameMode());
		run(alex, "gamemode 3");
		assertEquals(GameMode.SPECTATOR, alex.getGameMode());
	}

	@Test
	public void getposShowsAPositionWhoseClickTeleportsThere() {
		assertTrue(run(alex, "getpos").contains("§6§ldir §a§list: §6§lWelt=world §6§lX=0 §6§lY=64 §6§lZ=0"));
		bob.teleport(new Location(Bukkit.getWorld("world_nether"), 10.7, 70, -5.2));
		String chat = run(alex, "getpos Bob");
		assertTrue(chat.contains("§6§lBob §a§list: §6§lWelt=world_nether §6§lX=10 §6§lY=70 §6§lZ=-5 §8*click* [/tp world_nether 10 70 -5]"));
		// The clickable part renders as " [command]", so the text between "[/" and the next "]" is
		// the command the click runs: "tp world_nether 10 70 -5".
		run(alex, chat.substring(chat.indexOf("[/") + 2, chat.indexOf(']', chat.indexOf("[/"))));
		assertEquals("world_nether 10 70 -5", at(alex));
	}

	@Test
	public void giveAddsStacksOf64() {
		// Item 1 at a count of 150 fills three slots: 64 + 64 + 22.
		run(alex, "give Bob 1 150");
		assertEquals("Inventory [ 0: STONE x64 1: STONE x64 2: STONE x22 ]", bob.getInventory().toString());
	}

	@Test
	public void hatPutsOneHeldItemOnTheHead() {
		// Gives Alex two pumpkins; hat must wear one and leave one in hand.
		run(alex, "give 86 2");
		assertTrue(run(alex, "hat").contains(Language.hat));
		assertEquals(Material.PUMPKIN, alex.getInventory().getHelmet().getType());
		assertEquals(1, alex.getItemInHand().getAmount());
		ItemStack damaged = new ItemStack(Material.GLASS);
		damaged.setDurability((short) 2);
		alex.getInventory().setItem(0, damaged);
		run(alex, "hat");
		// A damaged item keeps its durability on the head, and the pumpkin worn before ends up in
		// slot 0.
		assertEquals("GLASS:2 x1", alex.getInventory().getHelmet().toString());
		assertEquals("Inventory [ 0: PUMPKIN x1 ]", alex.getInventory().toString());
	}

	@Test
	public void healHealsTheNamedPlayer() {
		bob.setHealth(3);
		assertTrue(run(alex, "h Bob").contains(Language.heal.replace("[player]", "Bob")));
		assertEquals(20, bob.getHealth(), 0);
	}

	@Test
	public void suicideTakesYourHealth() {
		assertTrue(run(alex, "suicide").contains(Language.suicide));
		assertEquals(0, alex.getHealth(), 0);
	}

	@Test
	public void invseeOpensTheInventoryOfThePlayer() {
		assertTrue(run(alex, "invsee Bob").contains(Language.invsee.replace("[player]", "Bob")));
		assertSame(bob.getInventory(), alex.getOpenInventory());
	}

	@Test
	public void homeTakesYouToTheHomeStoredBeforeARestart() throws Exception {
		assertTrue(run(alex, "home").contains("no home"));
		alex.teleport(new Location(Bukkit.getWorld("world_nether"), 10.7, 70, -5.2, 90, 10));
		run(alex, "sethome");
		// The stored text puts pitch 10 before yaw 90, and cuts x 10.7 and z -5.2 to 10 and -5.
		assertEquals("world_nether;10;70;-5;10.0;90.0", new FileManager("plugins/Essentials/", "homes.yml").getString(alex.getUniqueId().toString()));
		// Starting again without deleting plugins checks that the home is read back from homes.yml
		// after the restart.
		Main.start();
		alex = joinAsOp("Alex");
		assertTrue(run(alex, "home").contains(Language.home));
		assertEquals("world_nether 10 70 -5", at(alex));
		assertEquals(90, alex.getLocation().getYaw(), 0);
		assertEquals(10, alex.getLocation().getPitch(), 0);
	}

	@Test
	public void setspawnSendsAJoiningPlayerAndSpawnThere() throws Exception {
		alex.teleport(new Location(Bukkit.getWorld("world_nether"), 1, 2, 3, 90, 10));
		run(alex, "setspawn");
		Main.start();
		// Rejoining alone, with no command, puts Alex at the spawn set before the restart.
		alex = joinAsOp("Alex");
		assertEquals("world_nether 1 2 3", at(alex));
		assertEquals(90, alex.getLocation().getYaw(), 0);
		run(alex, "tp 5 5 5");
		assertTrue(run(alex, "spawn").contains(Language.spawn));
		assertEquals("world_nether 1 2 3", at(alex));
	}

	@Test
	public void joinWithASpawnInAMissingWorldStaysAndIsTold() {
		// An entry naming the world "gone", which is not loaded, keeps Bob at world 0 64 0 on
		// join, and the spawn-world warning is his first message.
		new FileManager("plugins/Essentials/", "spawn.yml").setValue(bob.getUniqueId().toString(), "gone;1;2;3;0.0;0.0");
		bob = Main.join("Bob");
		assertEquals("world 0 64 0", at(bob));
		assertEquals(Language.prefix + "§cSpawn-world wasn't found! Talk to an Admin", bob.received.get(0));
	}

	@Test
	public void timeSetsDayNightOrTicks() {
		run(alex, "time night");
		assertEquals(13000, alex.getWorld().getTime());
		run(alex, "time day");
		assertEquals(1000, alex.getWorld().getTime());
		assertTrue(run(alex, "time 6000").contains(Language.time.replace("[time]", "6000")));
		assertEquals(6000, alex.getWorld().getTime());
	}

	@Test
	public void weatherSetsStormAndThunder() {
		run(alex, "weather storm");
		assertTrue(alex.getWorld().hasStorm() && alex.getWorld().isThundering());
		run(alex, "weather rain");
		assertTrue(alex.getWorld().hasStorm() && !alex.getWorld().isThundering());
		run(alex, "weather sun");
		assertTrue(!alex.getWorld().hasStorm() && !alex.getWorld().isThundering());
		assertEquals(Language.prefix + "§c/weather <sun/rain/storm>", run(alex, "weather snow"));
	}

	@Test
	public void tphereBringsThePlayerToYou() {
		alex.teleport(new Location(Bukkit.getWorld("world_nether"), 1, 2, 3));
		run(alex, "tphere Bob");
		assertEquals("world_nether 1 2 3", at(bob));
	}

	@Test
	public void tpReachesThePlaceOfEachForm() {
		bob.teleport(new Location(Bukkit.getWorld("world"), 9, 9, 9));
		// The forms in order: one player; three coordinates in your own world; player to player;
		// world and coordinates; player and coordinates in that player's world; and player, world
		// and coordinates.
		run(alex, "tp Bob");
		assertEquals("world 9 9 9", at(alex));
		run(alex, "tp 1 2 3");
		assertEquals("world 1 2 3", at(alex));
		run(alex, "tp Bob Alex");
		assertEquals("world 1 2 3", at(bob));
		assertTrue(run(alex, "tp world_nether 4 5 6").contains(Language.tp.replace("[player]", Language.tp_you).replace("[goal]", "world_nether 4 5 6")));
		assertEquals("world_nether 4 5 6", at(alex));
		run(alex, "tp Bob 7 8 9");
		assertEquals("world 7 8 9", at(bob));
		run(alex, "tp Bob world_nether 1 1 1");
		assertEquals("world_nether 1 1 1", at(bob));
		// A named player with an unknown world is refused for the world. A first word that is
		// neither a world nor an online player is refused for the player.
		assertEquals(Language.prefix + "§cThis world wasn't found", run(alex, "tp Bob gone 1 1 1"));
		assertEquals(Language.prefix + "§cThis player wasn't found", run(alex, "tp gone 1 1 1"));
	}

	@Test
	public void tpallBringsEveryoneToAPlayerOrAPlace() {
		bob.teleport(new Location(Bukkit.getWorld("world"), 9, 9, 9));
		// Alex moves too, because tpall moves every online player, the sender included.
		run(alex, "tpall Bob");
		assertEquals("world 9 9 9", at(alex));
		assertTrue(run(alex, "tpall world_nether 1 2 3").contains(Language.tpall.replace("[goal]", "world_nether 1 2 3")));
		assertEquals("world_nether 1 2 3", at(alex));
		assertEquals("world_nether 1 2 3", at(bob));
	}
}
