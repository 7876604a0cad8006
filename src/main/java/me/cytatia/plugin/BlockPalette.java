/*
 * Models a palette as a list of PaletteMaterial entries plus a display name, and converts between
 * that model and an ItemStack. The ItemStack constructor reads the item's "materials" persistent
 * string, splits it on commas into entries and parses each one. getItem builds the palette item
 * with the most common material as its icon and one lore line per entry. getRawMaterials reads the
 * same string from a freshly built item.
 */
package me.cytatia.plugin;

import java.util.ArrayList;
import java.util.List;

import me.cytatia.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

public class BlockPalette {
    List<PaletteMaterial> materials;
    String name;

    public BlockPalette(List<PaletteMaterial> materials, String name) {
        this.materials = materials;
        // A null name falls back to the default yellow "New Block Palette" title, written with '&'
        // codes.
        if (name == null) {
            this.name = "&eNew Block Palette";
        } else {
            this.name = name;
        }
    }

    public BlockPalette(ItemStack item) {
        List<PaletteMaterial> matlist = new ArrayList<>();
        String mats = item.getItemMeta()
                .getPersistentDataContainer()
                .get(new NamespacedKey(BuildPalettes.getPlugin(), "materials"), PersistentDataType.STRING);
        // Empty pieces, such as one left by a trailing comma, are skipped.
        for (String entry : mats.split(",")) {
            if (entry != null && !entry.equals("")) matlist.add(parsePaletteMaterial(entry));
        }
        this.materials = matlist;
        if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()) this.name = item.getItemMeta().getDisplayName();
        else {
            this.name = "&eNew Block Palette";
        }
    }

    // Entries are stored as "MATERIAL:amount"
    public static PaletteMaterial parsePaletteMaterial(String s) {
        String[] split = s.split(":");
        // Material.valueOf throws IllegalArgumentException for an unknown name, and parseInt
        // throws NumberFormatException for a non-numeric amount, so "STONE:3" gives STONE with
        // amount 3.
        Material mat = Material.valueOf(split[0]);
        int amount = Integer.parseInt(split[1]);

        return new PaletteMaterial(mat, amount);
    }

    public ItemStack getItem() {
        ItemStack item = new ItemBuilder(getMostCommonMaterial())
                .addMaterialsToPalette(materials)
                .name(this.name)
                .addGlow()
                .build();
        // Each pass rebuilds the item with one more lore line, so the lines follow list order, for
        // example "&7STONE &fx3".
        for (PaletteMaterial mat : materials) {
            item = new ItemBuilder(item)
                    .lore("&7" + mat.getMaterial().name() + " &fx" + mat.getAmount())
                    .build();
        }
        return new ItemBuilder(item)
                .lore(" ")
                .lore("&eClick &lF &eto edit!")
                .build();
    }

    public List<PaletteMaterial> getPaletteMaterials() {
        return materials;
    }

    /**
     * Expands each entry into repeated materials, so "STONE:3,DIRT:1" gives STONE, STONE, STONE,
     * DIRT, and materials that are not blocks are dropped.
     */
    public List<Material> getRawMaterials() {
        List<Material> matlist = new ArrayList<>();
        String mats = this.getItem().getItemMeta()
                .getPersistentDataContainer()
                .get(new NamespacedKey(BuildPalettes.getPlugin(), "materials"), PersistentDataType.STRING);
        for (String entry : mats.split(",")) {
            String[] split = entry.split(":");
            if (entry != null && !entry.equals("")) {
                for (int i = 0; i < Integer.parseInt(split[1]); i++) {
                    if (Material.valueOf(split[0]).isBlock()) matlist.add(Material.valueOf(split[0]));
                }
            }
        }
        return matlist;
    }

    public void removeMaterial(Material mat) {
        for (int i = 0; i < materials.size(); i++) {
            if (materials.get(i).getMaterial() == mat) {
                materials.remove(i);
            }
        }
    }

    public void addPaletteMaterial(Material material) {
        materials.add(new PaletteMaterial(material, 1));
    }

    public PaletteMaterial getPaletteMaterial(Material material) {
        for (PaletteMaterial mat : this.materials) {
            if (mat.getMaterial() == material) return mat;
        }
        return null;
    }

    /**
     * Picks the entry with the highest amount. Ties keep the earlier entry because the comparison
     * is strict, and an empty list gives STONE.
     */
    private Material getMostCommonMaterial() {
        Material most = Material.STONE;
        int highest = 0;
        for (PaletteMaterial mat : materials) {
            if (mat.getAmount() > highest) {
                most = mat.getMaterial();
                highest = mat.getAmount();
            }
        }
        return most;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
