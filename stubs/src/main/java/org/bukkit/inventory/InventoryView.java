// Stand-in for Bukkit's InventoryView: what a player has open, with its title.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract HumanEntity getPlayer();

    public abstract String getTitle();

    public abstract ItemStack getItem(int slot);
}
