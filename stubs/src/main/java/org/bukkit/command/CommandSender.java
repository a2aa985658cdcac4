// Bukkit server API stand-in, not the real one.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
