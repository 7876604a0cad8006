/*
 * Keeps each player's saved palette items in a static map keyed by UUID and mirrors it into the
 * data file under "data.<uuid>". Every save or delete rewrites all entries and saves the file, and
 * loadToMap rebuilds the map from that section at startup. An item counts as a palette when it
 * carries the "materials" persistent-data string.
 */
package me.cytatia.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class PaletteManager {

    /**
     * Shared across the plugin. It holds only players who have saved at least once or who were
     * loaded from the data file.
     */
    public static Map<UUID, List<ItemStack>> savedPalettes = new HashMap<>();

    public static boolean isBlockPalette(ItemStack item) {
        if (item.hasItemMeta()) {
            return item.getItemMeta()
                    .getPersistentDataContainer()
                    .has(new NamespacedKey(BuildPalettes.getPlugin(), "materials"), PersistentDataType.STRING);
        } else {
            return false;
        }
    }

    public static void savePalette(Player player, ItemStack palette) {
        if (savedPalettes.containsKey(player.getUniqueId())) {
            // Duplicate detection uses List.contains, so it depends on ItemStack equality.
            if (savedPalettes.get(player.getUniqueId()).contains(palette)) {
                player.sendMessage(color("&cYou already have that palette saved!"));
                saveToData();
                return;
            }
            savedPalettes.get(player.getUniqueId()).add(palette);
            player.sendMessage(color("&aPalette Saved!"));
            saveToData();
        } else {
            // On a player's first save, their list is created before the palette is added.
            savedPalettes.put(player.getUniqueId(), new ArrayList<>());
            savedPalettes.get(player.getUniqueId()).add(palette);
            player.sendMessage(color("&aPalette Saved!"));
            saveToData();
        }
    }

    public static void deletePalette(Player player, ItemStack palette) {
        if (savedPalettes.containsKey(player.getUniqueId())) {
            // Removing an item that is not in the list leaves the list unchanged, but the message
            // is still sent and the file is still saved.
            savedPalettes.get(player.getUniqueId()).remove(palette);
            player.sendMessage(color("&cPalette Deleted!"));
            saveToData();
        }
    }

    /**
     * Writes every player's list, not just the one that changed, then saves the file to disk.
     */
    public static void saveToData() {
        for (UUID uuid : savedPalettes.keySet()) {
            BuildPalettes.data.getConfig().set("data." + uuid.toString(), savedPalettes.get(uuid));
        }
        BuildPalettes.data.saveConfig();
    }

    public static void loadToMap() {
        BuildPalettes.data.getConfig().getConfigurationSection("data.").getKeys(false).forEach(key -> {
            // Each key under "data." is a UUID string, and its value is read back as the list of
            // ItemStacks that saveToData wrote.
            ArrayList<ItemStack> content = (ArrayList<ItemStack>) BuildPalettes.data.getConfig().get("data." + key);
            savedPalettes.put(UUID.fromString(key), content);
        });
    }

    public static String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
