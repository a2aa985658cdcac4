// Bukkit server API stand-in, not the real one.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW
}
