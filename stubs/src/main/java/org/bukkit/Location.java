// Bukkit server API stand-in, not the real one.
package org.bukkit;

public class Location {
	World world;
	double x, y, z;
	float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public int getBlockY() { return (int) Math.floor(y); }
	public Chunk getChunk() { return new Chunk(); }

	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
	/**
	 * Returns a new Location, unlike Bukkit, which changes this one and returns it.
	 */
	public Location add(double x, double y, double z) { return new Location(world, this.x + x, this.y + y, this.z + z, yaw, pitch); }

	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
