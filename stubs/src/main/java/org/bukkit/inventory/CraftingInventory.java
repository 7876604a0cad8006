// Stand-in for Bukkit's CraftingInventory: a crafting grid and its result.
package org.bukkit.inventory;

public interface CraftingInventory extends Inventory {
    ItemStack getResult();

    void setResult(ItemStack newResult);
}
