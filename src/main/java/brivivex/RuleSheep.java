/*
 * Wraps one spawned sheep with the place, color, age, name and config key it was made from; the
 * constructor spawns it and teleport keeps it at that place.
 */
package brivivex;

import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.entity.Sheep;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class RuleSheep {

	Sheep sheep;
	Location location;
	DyeColor color;
	boolean baby;
	String text;
	int id;
	String config;

	public RuleSheep(int id, String config, Location location, DyeColor color, boolean baby, String text) {
		this.location = location;
		this.id = id;
		this.config = config;
		this.color = color;
		this.baby = baby;
		this.text = text;
		location.getChunk().load(true);
		// spawn at the top of the world, then move it to its place
		sheep = this.location.getWorld().spawn(location.clone().add(0, 256 - this.location.getBlockY(), 0), Sheep.class);
		sheep.teleport(location);
		// Slowness II for 4320000 ticks, ambient and without particles, so the sheep barely walks
		// away between teleports.
		sheep.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 4320000, 1, true, false));
		if (baby) {
			sheep.setBaby();
		}
		sheep.setColor(this.color);
		sheep.setCustomName(this.text);
		sheep.setCustomNameVisible(true);
	}

	public Sheep getSheep() {
		return sheep;
	}

	void setColor(DyeColor dyeColor) {
		sheep.setColor(dyeColor);
		sheep.setCustomNameVisible(true);
	}

	void teleport() {
		// Compares the exact Y with the block Y, so a stored Y of 64.5 always differs from 64 and
		// triggers a teleport on every run; horizontal drift alone is not corrected.
		if (sheep.getLocation().getY() != this.location.getBlockY()) {
			sheep.teleport(location);
			sheep.setCustomNameVisible(true);
		}
	}
}
