/*
 * Keeps block palette items out of crafting and furnaces: the crafting result is cleared if any
 * grid slot holds a palette, and smelting a palette or burning one as fuel is cancelled.
 */
package me.cytatia.listeners;

import me.cytatia.plugin.PaletteManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;

public class PlayerCraftEvent implements Listener {
	
	@EventHandler
	public void onCraft(PrepareItemCraftEvent e) {
		// Each slot is checked, so one palette anywhere in the grid is enough to clear the result.
		e.getInventory().forEach(slot -> {
			if(slot != null) {
				if(PaletteManager.isBlockPalette(slot)) {
					e.getInventory().setResult(null);
				}
			}
		});
	}
	
	@EventHandler
	public void onSmelt(FurnaceSmeltEvent e) {
		if(PaletteManager.isBlockPalette(e.getSource())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBurn(FurnaceBurnEvent e) {
		if(PaletteManager.isBlockPalette(e.getFuel())) {
			e.setCancelled(true);
		}
	}
}
