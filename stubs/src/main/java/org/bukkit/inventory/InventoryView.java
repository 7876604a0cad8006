// Stand-in for Bukkit's InventoryView: what a player has open, with its title.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract HumanEntity getPlayer();

    public abstract String getTitle();

    public abstract ItemStack getItem(int slot);

    // A raw slot below the top inventory is one of the player's: slots 9-35, then the hotbar 0-8.
    public final int convertSlot(int rawSlot) {
        int size = getTopInventory().getSize();
        return rawSlot < size ? rawSlot : (rawSlot - size + 9) % 36;
    }
}
