// Bukkit server API stand-in, not the real one.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	long next, period;

	/**
	 * Bukkit returns a BukkitTask; this returns nothing.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		next = Bukkit.ticks + delay;
		this.period = period;
		Bukkit.tasks.add(this);
	}

	public void tick() {
		if (Bukkit.ticks == next) {
			next += period;
			run();
		}
	}
}
