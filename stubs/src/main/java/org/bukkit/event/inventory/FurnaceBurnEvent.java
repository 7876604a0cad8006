// Stand-in for Bukkit's FurnaceBurnEvent.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class FurnaceBurnEvent implements Cancellable {
    private final ItemStack fuel;
    private boolean cancel;

    /**
     * Drops the furnace and burn time; Bukkit keeps both for its getters.
     */
    public FurnaceBurnEvent(Block furnace, ItemStack fuel, int burnTime) {
        this.fuel = fuel;
    }

    public ItemStack getFuel() {
        return fuel;
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }
}
