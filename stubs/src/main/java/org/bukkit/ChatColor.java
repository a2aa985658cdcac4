// Bukkit server API stand-in, not the real one.
package org.bukkit;

public class ChatColor {
	public static final String YELLOW = "\u00a7e", GREEN = "\u00a7a", GRAY = "\u00a77";
}
