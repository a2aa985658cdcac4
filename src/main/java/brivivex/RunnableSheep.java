/*
 * Timer task that calls teleport on every managed sheep each run, pulling back any that moved
 * vertically.
 */
package brivivex;

import org.bukkit.scheduler.BukkitRunnable;

public class RunnableSheep extends BukkitRunnable {

	BriviVex plugin;

	public RunnableSheep(BriviVex newPlugin) {
		this.plugin = newPlugin;
	}

	@Override
	public void run() {
		for (RuleSheep rs : plugin.sheepManager.getSheeps()) {
			rs.teleport();
		}
	}
}
