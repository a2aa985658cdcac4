/*
 * Plugin entry point that keeps a set of named sheep pinned in place, recoloring them when hit. On
 * enable it registers its own event handlers, loads the sheep from config through SheepManager and
 * starts RunnableSheep, which snaps them back every half second. On disable all sheep entities are
 * removed. Commands let ops or holders of BriviVex.admin list, create and remove sheep. The
 * listeners make those sheep immune to damage and let players ride them.
 */
package brivivex;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class BriviVex extends JavaPlugin implements Listener {

	/**
	 * Assigned in onEnable before the timer starts; RunnableSheep and the handlers below read it
	 * through this field.
	 */
	SheepManager sheepManager;

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		sheepManager = new SheepManager();
		sheepManager.load();

		// Copies the bundled default only when no file exists, so an edited config is never
		// overwritten even though replace is true.
		if (!new File("plugins/BriviVex/config.yml").exists()) {
			this.saveResource("config.yml", true);
		}

		// First run after 40 ticks, then every 10 ticks, on the server thread.
		new RunnableSheep(this).runTaskTimer(this, 40, 10);

	}

	@Override
	public void onDisable() {
		// Removes the spawned entities so none stay in the world; the next onEnable respawns them
		// from config.
		sheepManager.killAll();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Non-player senders get no reply, and players who are neither op nor BriviVex.admin fall
		// through silently to return true.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(ChatColor.YELLOW + "============[ " + ChatColor.GREEN + "BriviVex Helper" + ChatColor.GRAY + " (1/1) " + ChatColor.YELLOW + "]============");
				sender.sendMessage("§6/" + label + " help - Show help");
				sender.sendMessage("§6/" + label + " version - Get the version.");
				sender.sendMessage("§6/" + label + " list - List the sheep");
				sender.sendMessage("§6/" + label + " remove [id] - Remove a sheep");
				sender.sendMessage("§6/" + label + " create [baby] [rule] - Create a sheep");
				sender.sendMessage("§6Example: /" + label + " create false &cDon't_Grief");
				sender.sendMessage("§6All the _ would turn into spaces and color codes are supported");
				// Returning false also makes Bukkit print the command's usage from the plugin
				// description.
				return false;
			} else if (args[0].equalsIgnoreCase("version")) {
				sender.sendMessage("§3(BriviVex): §7version " + this.getDescription().getVersion() + " made by sheepdev_");
				return false;
			} else if (args[0].equalsIgnoreCase("list")) {
				if (p.isOp() || p.hasPermission("BriviVex.admin")) {
					sheepManager.makeList(p);
				}
			} else if (args[0].equalsIgnoreCase("remove")) {
				if (p.isOp() || p.hasPermission("BriviVex.admin")) {
					if (args.length >= 2) {
						if (sheepManager.remove(args[1])) {
							sender.sendMessage("§3(BriviVex): §7Removed");
						} else {
							sender.sendMessage("§3(BriviVex): §7Error.");
						}
					} else {
						sender.sendMessage("§6/" + label + " remove [id] - Remove a sheep");
					}
					return false;
				}
			} else if (args[0].equalsIgnoreCase("create")) {
				if (p.isOp() || p.hasPermission("BriviVex.admin")) {
					if (args.length != 3) {
						sender.sendMessage("§6/" + label + " create [baby] [rule] - Create a sheep");
						sender.sendMessage("§6Example: /" + label + " create false &cDon't_Grief");
						sender.sendMessage("§6All the _ would turn into spaces and color codes are supported");
						return false;
					}
					// Any value other than a case-insensitive "true" gives an adult sheep.
					boolean baby = Boolean.parseBoolean(args[1]);
					String rule = args[2];
					sheepManager.create(p, baby, rule);
				}
			}
		}
		return true;
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Sheep) {
			for (RuleSheep rs : sheepManager.getSheeps()) {
				if (rs.sheep.equals(e.getEntity())) {
					e.setCancelled(true);
					sheepManager.setColor(rs, sheepManager.randomColor());
					return;
				}
			}
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if (e.getRightClicked() instanceof Sheep) {
			for (RuleSheep rs : sheepManager.getSheeps()) {
				if (rs.sheep.equals(e.getRightClicked())) {
					if (e.getPlayer().getItemInHand() != null) {
						// Mounts the player when they hold wheat or pass the name check; the loop
						// goes on scanning after a match.
						if (e.getPlayer().getItemInHand().getType().equals(Material.WHEAT) || e.getPlayer().getName().contains("sheepdev")) {
							rs.sheep.setPassenger(e.getPlayer());
						}
					}
				}
			}
		}
	}
}
