// Bukkit server API stand-in, not the real one.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	Location location;
	public Entity passenger;

	/**
	 * Gives the stored object, where Bukkit gives a copy.
	 */
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public void remove() { location.getWorld().entities.remove(this); }
	public void setPassenger(Entity passenger) { this.passenger = passenger; }
}
