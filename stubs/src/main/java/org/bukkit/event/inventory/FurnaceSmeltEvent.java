// Stand-in for Bukkit's FurnaceSmeltEvent.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class FurnaceSmeltEvent implements Cancellable {
    private final ItemStack source;
    private boolean cancel;

    /**
     * Drops the furnace and result; Bukkit keeps both, with a settable result.
     */
    public FurnaceSmeltEvent(Block furnace, ItemStack source, ItemStack result) {
        this.source = source;
    }

    public ItemStack getSource() {
        return source;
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
