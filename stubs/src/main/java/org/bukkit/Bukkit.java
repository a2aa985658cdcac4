// Bukkit server API stand-in, not the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public class Bukkit {
	public static final Map<String, World> worlds = new LinkedHashMap<>();
	public static final List<BukkitRunnable> tasks = new ArrayList<>();
	public static PluginManager pluginManager;
	public static long ticks;

	public static PluginManager getPluginManager() { return pluginManager; }
	public static World getWorld(String name) { return worlds.get(name); }

	/**
	 * Tasks advance only through tick, never on a server clock.
	 */
	public static void tick(long n) {
		for (; n > 0; n--) {
			ticks++;
			tasks.forEach(BukkitRunnable::tick);
		}
	}
}
