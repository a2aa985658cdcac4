// Bukkit server API stand-in, not the real one.
package org.bukkit.entity;

import org.bukkit.DyeColor;
import org.bukkit.potion.PotionEffect;

public class Sheep extends Entity {
	public boolean baby, customNameVisible;
	public DyeColor color;
	public PotionEffect effect;
	public String customName;

	public void setBaby() { baby = true; }
	public void setColor(DyeColor color) { this.color = color; }
	public void setCustomName(String customName) { this.customName = customName; }
	public void setCustomNameVisible(boolean customNameVisible) { this.customNameVisible = customNameVisible; }
	/**
	 * Keeps only the last effect; Bukkit keeps one per type.
	 */
	public void addPotionEffect(PotionEffect effect) { this.effect = effect; }
}
