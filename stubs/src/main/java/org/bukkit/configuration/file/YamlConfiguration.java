// Bukkit server API stand-in, not the real one.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			if (new Yaml().load(Files.readString(file.toPath())) instanceof Map<?, ?> loaded) {
				config.map = withStringKeys(loaded);
			}
		} catch (IOException ex) {
		}
		return config;
	}

	static Map<String, Object> withStringKeys(Map<?, ?> loaded) {
		Map<String, Object> map = new LinkedHashMap<>();
		loaded.forEach((key, value) -> map.put(String.valueOf(key), value instanceof Map<?, ?> inner ? withStringKeys(inner) : value));
		return map;
	}

	public void save(File file) throws IOException {
		// Missing parent folders are not created, unlike Bukkit, which makes them before writing.
		Files.writeString(file.toPath(), new Yaml().dump(map));
	}
}
