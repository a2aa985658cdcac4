// Bukkit server console stand-in, not the real one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	public static Player player;
	public static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? args[0] : "Steve");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			line(line);
		}
		plugin.onDisable();
		line("look");
	}

	public static void start(String name) throws ReflectiveOperationException {
		Bukkit.tasks.clear();
		Bukkit.pluginManager = new PluginManager();
		for (String world : List.of("world", "world_nether", "world_the_end")) {
			Bukkit.worlds.put(world, new World(world));
		}
		player = new Player(name);
		player.teleport(new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5, 0, 0));
		plugin = (JavaPlugin) Class.forName((String) new PluginDescriptionFile().yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static List<Sheep> sheep() {
		return Bukkit.worlds.values().stream().flatMap(world -> world.entities.stream()).filter(Sheep.class::isInstance).map(Sheep.class::cast).toList();
	}

	static Sheep sheep(String number) {
		return sheep().get(Integer.parseInt(number) - 1);
	}

	public static void line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "hold" -> player.hand = new ItemStack(Material.valueOf(words[1].toUpperCase()));
		case "tp" -> player.teleport(new Location(Bukkit.getWorld(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
		case "deop" -> player.op = false;
		case "look" -> {
			int i = 0;
			for (Sheep s : sheep()) {
				System.out.println(++i + ". " + s.customName + ", " + s.color + (s.baby ? ", baby, " : ", adult, ") + s.getLocation() + (s.passenger instanceof Player p ? ", ridden by " + p.getName() : ""));
			}
		}
		case "hit" -> {
			EntityDamageEvent event = new EntityDamageEvent(sheep(words[1]));
			Bukkit.pluginManager.callEvent(event);
			System.out.println(event.isCancelled() ? "Damage cancelled." : "Damage taken.");
		}
		case "click" -> Bukkit.pluginManager.callEvent(new PlayerInteractEntityEvent(player, sheep(words[1])));
		case "push" -> sheep(words[1]).teleport(sheep(words[1]).getLocation().add(0, Double.parseDouble(words[2]), 0));
		case "tick" -> Bukkit.tick(Long.parseLong(words[1]));
		default -> {
			String label = words[0].startsWith("/") ? words[0].substring(1) : "";
			Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) plugin.getDescription().yml.get("commands")).get(label);
			if (command == null) {
				System.out.println("Unknown command.");
			} else if (!plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage(((String) command.get("usage")).replace("<command>", label));
			}
		}
		}
	}
}
