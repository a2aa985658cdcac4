// Bukkit server API stand-in, not the real one.
package org.bukkit;

public enum Material {
	AIR, WHEAT
}
