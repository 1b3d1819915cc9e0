package me.TelviLin.Essentials.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file under the plugin folder; a missing file reads as empty, and every change is saved
 * at once.
 */
public class FileManager {
	private File file;
	private YamlConfiguration cfg;
	public FileManager(String folder, String fileName) {
		file = new File(folder, fileName);
		// Read once, here; the commands make a new one per call, so each sees the last save.
		cfg = YamlConfiguration.loadConfiguration(file);
	}
	public Object getObject(String path) {
		return cfg.get(path);
	}
	public String getString(String path) {
		return cfg.getString(path);
	}
	// A null value removes the path.
	public void setValue(String path, Object value) {
		cfg.set(path, value);
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A failed save is only printed; the caller is not told.
			e.printStackTrace();
		}
	}
}
