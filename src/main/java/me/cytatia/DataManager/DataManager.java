/*
 * Loads data.yml from the plug-in's folder once, in the constructor, and keeps that one
 * FileConfiguration in memory for the plug-in's lifetime. getConfig hands out that same object for
 * changes, and saveConfig writes it back whole. A failed save is only logged as severe, so callers
 * never see the IOException.
 */
package me.cytatia.DataManager;

import java.io.File;
import java.io.IOException;

import me.cytatia.plugin.BuildPalettes;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The data file, data.yml in the plug-in's folder, where PaletteManager keeps the saved palettes.
 */
public class DataManager {

	private final BuildPalettes plugin;
	private final File file;
	private final FileConfiguration config;
	
	public DataManager(BuildPalettes plugin) {
		this.plugin = plugin;
		this.file = new File(plugin.getDataFolder(), "data.yml");
		this.config = YamlConfiguration.loadConfiguration(file);
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			plugin.getLogger().severe("Could not save data.yml: " + e.getMessage());
		}
	}
}
