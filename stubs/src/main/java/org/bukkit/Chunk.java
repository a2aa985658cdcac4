// Bukkit server API stand-in, not the real one.
package org.bukkit;

public class Chunk {
	public void load(boolean generate) {}
}
