/*
 * Pairs a material with an amount and an icon stack built from both. The icon is built only in the
 * constructor, so later amount changes do not change its stack size.
 */
package me.cytatia.plugin;

import me.cytatia.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class PaletteMaterial {

    Material material;
    int amount;
    ItemStack icon;

    public PaletteMaterial(Material material, int amount) {
        this.material = material;
        this.amount = amount;
        this.icon = new ItemBuilder(material)
                .amount(amount)
                .build();
    }

    public Material getMaterial() {
        return material;
    }

    public int getAmount() {
        return amount;
    }

    public ItemStack getIcon() {
        return icon;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Stops at 1, so stepping down never empties the entry.
     */
    public void decreaseAmount() {
        if (this.amount > 1) {
            this.amount--;
        }
    }

    public void increaseAmount() {
        // Caps at 100, so calls made when the amount is already 100 do nothing.
        if (this.amount < 100) {
            this.amount++;
        }
    }

}
