/*
 * Plugin entry point. On enable it starts bStats metrics, stores the static instance, sets up the
 * config and the data file, registers the event listeners and the bpal command with its tab
 * completer, and loads saved palettes if the data file has any. On disable it writes all saved
 * palettes back to the data file.
 */
package me.cytatia.plugin;

import me.cytatia.DataManager.Config;
import me.cytatia.DataManager.DataManager;
import me.cytatia.listeners.BlockPlace;
import me.cytatia.listeners.BlocksGUIListener;
import me.cytatia.listeners.ChatEvent;
import me.cytatia.listeners.DefaultGUIListener;
import me.cytatia.listeners.EditPaletteGUIListener;
import me.cytatia.listeners.MainGUIListener;
import me.cytatia.listeners.PlayerCraftEvent;
import me.cytatia.listeners.PlayerDrop;
import me.cytatia.listeners.SavedGUIListener;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BuildPalettes extends JavaPlugin {

    private static BuildPalettes mainInstance;
    public static DataManager data;

    @Override
    public void onEnable() {
        int pluginId = 0; // bStats plugin id placeholder
        new Metrics(this, pluginId);

        // This must be set before anything calls getPlugin, such as the NamespacedKey creation in
        // BlockPalette and PaletteManager.
        mainInstance = this;
        new Config(this);
        data = new DataManager(this);

        Bukkit.getPluginManager().registerEvents(new BlockPlace(), this);
        Bukkit.getPluginManager().registerEvents(new EditPaletteGUIListener(), this);
        Bukkit.getPluginManager().registerEvents(new BlocksGUIListener(), this);
        Bukkit.getPluginManager().registerEvents(new MainGUIListener(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerDrop(), this);
        Bukkit.getPluginManager().registerEvents(new ChatEvent(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerCraftEvent(), this);
        Bukkit.getPluginManager().registerEvents(new SavedGUIListener(), this);
        Bukkit.getPluginManager().registerEvents(new DefaultGUIListener(), this);

        getCommand("bpal").setExecutor(new BPCommand());
        getCommand("bpal").setTabCompleter(new TabComplete());

        // The "data." check skips loading when nothing has been saved, because loadToMap reads
        // that section's keys directly.
        if (data.getConfig().contains("data.")) {
            PaletteManager.loadToMap();
        }
    }

    @Override
    public void onDisable() {
        // Writes the in-memory map out so palettes saved during the session are still there after
        // a restart.
        PaletteManager.saveToData();
    }

    public static BuildPalettes getPlugin() {
        return mainInstance;
    }

    public DataManager getData() {
        return data;
    }
}
