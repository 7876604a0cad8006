// Stand-in for Bukkit's PrepareItemCraftEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;

public class PrepareItemCraftEvent {
    private final CraftingInventory matrix;

    /**
     * Drops the view and repair flag that Bukkit keeps.
     */
    public PrepareItemCraftEvent(CraftingInventory what, InventoryView view, boolean isRepair) {
        this.matrix = what;
    }

    public CraftingInventory getInventory() {
        return matrix;
    }
}
