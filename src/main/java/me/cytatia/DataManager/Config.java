package me.cytatia.DataManager;

import me.cytatia.plugin.BuildPalettes;

/**
 * The plug-in reads no setting yet; on the first start this makes its folder and config.yml.
 */
public class Config {

	public Config(BuildPalettes plugin) {
		// saveDefaultConfig leaves an existing config.yml as it is.
		plugin.saveDefaultConfig();
	}
}
