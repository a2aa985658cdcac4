/*
 * Owns the live sheep and their persistence in plugins/BriviVex/config.yml. load reads each entry
 * under "sheep", parses its location string and spawns a RuleSheep with a random color and a
 * numbered id. create and remove edit the file and then call killAll and load, so every change
 * respawns all sheep with fresh ids and colors. The map serves as a set of RuleSheep, with every
 * value true.
 */
package brivivex;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SheepManager {

	private HashMap<RuleSheep, Boolean> sheeps = new HashMap<>();

	public void load() {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/BriviVex/config.yml"));

		if (config.isSet("sheep")) {
			// Ids count from 1 in key iteration order, so they shift after any entry is removed.
			int index = 0;
			Set<String> sheepConfig = config.getConfigurationSection("sheep").getKeys(false);
			for (String key : sheepConfig) {
				index++;
				ConfigurationSection section = config.getConfigurationSection("sheep." + key);
				Location location = convertStringToLocation(section.getString("location"));
				boolean baby = section.getBoolean("baby", false);
				// Each entry needs a rule, since makeRule calls replaceAll on it.
				String rule = section.getString("rule");
				RuleSheep rs = new RuleSheep(index, key, location, randomColor(), baby, makeRule(rule));
				sheeps.put(rs, true);
			}

		}
	}

	private Location convertStringToLocation(String locationString) {
		if (locationString == null) {
			return null;
		}
		String[] split;
		try {
			split = locationString.split("_(?=([^_]*_){0,4}[^_]*$)");
		} catch (Exception ex) {
			// Fallback that splits on every underscore, so here a world name containing "_" would
			// be broken apart.
			String replaced = locationString.replaceAll("_", " ");
			split = replaced.split(" ");
		}
		// The format is world_x_y_z_pitch_yaw, for example "world_10.5_64.0_3.5_0.0_90.0".
		// Location takes yaw before pitch, hence split[5] comes before split[4]. Only the last five
		// "_" split, so a world name may contain "_".
		return new Location(Bukkit.getWorld(split[0]), // World
				Double.parseDouble(split[1]), Double.parseDouble(split[2]), Double.parseDouble(split[3]), Float.parseFloat(split[5]), Float.parseFloat(split[4]));
	}

	private String convertLocationToString(Location loc) {
		// Writes pitch before yaw, the order convertStringToLocation reads back.
		return loc.getWorld().getName() + "_" + loc.getX() + "_" + loc.getY() + "_" + loc.getZ() + "_" + loc.getPitch() + "_" + loc.getYaw();
	}

	Random random = new Random();

	DyeColor randomColor() {
		// nextInt(length - 1) draws from every constant except the last one.
		return DyeColor.values()[random.nextInt(DyeColor.values().length - 1)];
	}

	private String makeRule(String rule) {
		// Example: "&cDon't_Grief" becomes "§cDon't Grief", a red legacy color code.
		return rule.replaceAll("_", " ").replaceAll("&", "§");
	}

	public void makeList(Player p) {
		for (RuleSheep rs : sheeps.keySet()) {
			p.sendMessage("§6" + rs.id + ". §7" + rs.text);
		}
	}

	boolean remove(String idText) {
		for (RuleSheep rs : sheeps.keySet()) {
			// Matches the decimal text of the id, so "01" does not find sheep 1.
			if ((rs.id + "").equalsIgnoreCase(idText)) {
				try {
					YamlConfiguration f = YamlConfiguration.loadConfiguration(new File("plugins/BriviVex/config.yml"));
					f.set("sheep." + rs.config, null);
					f.save(new File("plugins/BriviVex/config.yml"));
					// Returns right after load so the loop never touches the rebuilt map; an
					// IOException is swallowed, the remaining sheep are checked and false is
					// returned.
					killAll();
					load();
					return true;
				} catch (IOException ex) {

				}
			}
		}
		return false;
	}

	void create(Player p, boolean baby, String rule) {
		try {
			YamlConfiguration f = YamlConfiguration.loadConfiguration(new File("plugins/BriviVex/config.yml"));
			// The current time in milliseconds becomes the config key, so entries created in
			// different milliseconds get distinct keys.
			long key = System.currentTimeMillis();
			f.set("sheep." + key + ".location", convertLocationToString(p.getLocation()));
			f.set("sheep." + key + ".baby", baby);
			// Stored raw; underscores and & are converted only when load calls makeRule.
			f.set("sheep." + key + ".rule", rule);
			f.save(new File("plugins/BriviVex/config.yml"));
		} catch (IOException ex) {
			Logger.getLogger(SheepManager.class.getName()).log(Level.SEVERE, null, ex);
		}

		killAll();
		load();

	}

	public void killAll() {
		for (RuleSheep rs : sheeps.keySet()) {
			rs.sheep.remove();
		}
		sheeps.clear();
	}

	Set<RuleSheep> getSheeps() {
		return sheeps.keySet();
	}

	void setColor(RuleSheep rs, DyeColor dc) {
		rs.setColor(dc);
		// Puts the same key again, so the map keeps its size and each value stays true.
		sheeps.put(rs, true);
	}
}
