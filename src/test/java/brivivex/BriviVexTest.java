/*
 * Checks the BriviVex sheep plugin end to end by feeding text lines to Console and comparing what
 * it prints or what lands in the config file. Each test starts from a deleted config and a fresh
 * Console.start, so enabling writes the default config. Tests share state through Console's static
 * player and plugin, the Bukkit world list and the file on disk.
 */
package brivivex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Console;
import org.bukkit.entity.Sheep;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BriviVexTest {
	static final Path CONFIG = Path.of("plugins/BriviVex/config.yml");
	static final String CREATE = "/brivivex create false a";
	static final String USAGE = "/brivivex [help|version|list|create|remove]\n";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		Console.start("Steve");
		// Set after start, so output from enabling is never captured.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			Console.line(line);
		}
		// Removes one upper-case word between commas, which drops the dye color from look lines:
		// "1. a, WHITE, baby, ..." becomes "1. a, baby, ...".
		return out.toString("UTF-8").replaceAll(", [A-Z_]+, ", ", ");
	}

	@Test
	void enableSpawnsTheSavedSheepAndWritesTheDefaultConfig() throws Exception {
		assertTrue(Files.exists(CONFIG));
		Files.writeString(CONFIG, "sheep:\n  1: {location: world_1_70_2_0_0, baby: true, rule: a}\n  2: {location: world_the_end_3_65_4_0_0, rule: '&cDon''t_Grief'}");
		Console.start("Steve");
		// '&c' becomes §c and rule underscores become spaces. In world_the_end_3_65_4_0_0 the
		// world name keeps its underscores, since the last five parts are the numbers.
		assertEquals("1. a, baby, world 1.0 70.0 2.0\n2. §cDon't Grief, adult, world_the_end 3.0 65.0 4.0\n", run("look"));
		assertTrue(Console.sheep().get(1).customNameVisible);
		assertEquals(4320000, Console.sheep().get(1).effect.duration());
	}

	@Test
	void helpShowsTheHelpThenTheUsage() throws Exception {
		String help = run("/brivivex help");
		assertTrue(help.startsWith("§e============[ §aBriviVex Helper") && help.endsWith("supported\n" + USAGE));
	}

	@Test
	void versionComesFromPluginYml() throws Exception {
		assertEquals("§3(BriviVex): §7version 1.0 made by sheepdev_\n" + USAGE, run("/brivivex version"));
	}

	@Test
	void createSavesTheSheepWhereThePlayerStands() throws Exception {
		// With no rule the command fails, so the help text is followed by the usage line.
		assertTrue(run("/brivivex create true").endsWith("supported\n" + USAGE));
		run("tp world_nether 1 70 -3", "/brivivex create TRUE a_b");
		// Coordinates are saved as doubles, with yaw and pitch, joined by underscores.
		assertTrue(Files.readString(CONFIG).contains("{location: world_nether_1.0_70.0_-3.0_0.0_0.0, baby: true, rule: a_b}"));
		Console.plugin.onDisable();
		Console.plugin.onEnable();
		assertEquals("1. a b, baby, world_nether 1.0 70.0 -3.0\n", run("look"));
	}

	@Test
	void listShowsEachSheep() throws Exception {
		assertEquals("§61. §7§cDon't Grief\n", run("/brivivex create false &cDon't_Grief", "/brivivex list"));
	}

	@Test
	void removeTakesTheSheepFromTheWorldAndTheConfig() throws Exception {
		run(CREATE);
		// Sheep 2 does not exist, a bare remove shows its help line, and remove 1 succeeds; each
		// reply is followed by the usage line.
		assertEquals("§3(BriviVex): §7Error.\n" + USAGE + "§6/brivivex remove [id] - Remove a sheep\n" + USAGE + "§3(BriviVex): §7Removed\n" + USAGE, run("/brivivex remove 2", "/brivivex remove", "/brivivex remove 1"));
		assertTrue(Console.sheep().isEmpty() && !Files.readString(CONFIG).contains("rule"));
	}

	@Test
	void noReplyWithoutThePermissionOrToOtherSenders() throws Exception {
		run(CREATE, "deop");
		String config = Files.readString(CONFIG);
		assertEquals("", run("/brivivex list", "/brivivex remove 1", "/brivivex create false b"));
		// A sender that is not a player must get no message, yet the call still returns true.
		assertTrue(Console.plugin.onCommand(message -> fail(message), null, "brivivex", new String[] { "remove", "1" }));
		assertEquals(config, Files.readString(CONFIG));
	}

	@Test
	void hitsOnRuleSheepAloneAreCancelled() throws Exception {
		run(CREATE);
		Console.player.getLocation().getWorld().spawn(Console.player.getLocation(), Sheep.class);
		assertEquals("Damage cancelled.\nDamage taken.\n", run("hit 1", "hit 2"));
	}

	@Test
	void wheatLetsThePlayerRide() throws Exception {
		assertFalse(run(CREATE, "click 1", "look").contains("ridden"));
		assertTrue(run("hold wheat", "click 1", "look").contains("ridden by Steve"));
	}

	@Test
	void theTaskPullsAPushedSheepBackToItsHeight() throws Exception {
		// Pushed from 64 to 69, the sheep stays up for 39 ticks and is pulled back on the 40th
		// tick after enable.
		assertTrue(run(CREATE, "push 1 5", "tick 39", "look").contains("world 0.5 69.0"));
		assertTrue(run("tick 1", "look").contains("world 0.5 64.0"));
	}

	@Test
	void disableRemovesEverySheep() throws Exception {
		run(CREATE);
		Console.plugin.onDisable();
		assertTrue(Console.sheep().isEmpty());
	}
}
