// Bukkit server API stand-in, not the real one.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {
	String name;
	public boolean op = true;
	public ItemStack hand = new ItemStack(Material.AIR);

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	// No one grants it, so ops alone hold it.
	public boolean hasPermission(String permission) { return op; }
	public ItemStack getItemInHand() { return hand; }

	@Override
	public void sendMessage(String message) { System.out.println(message); }
}
