package me.cytatia.listeners;

import me.cytatia.guis.MainGUI;
import me.cytatia.guis.SavedGUI;
import me.cytatia.plugin.PaletteManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

public class SavedGUIListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player)e.getWhoClicked();
		// The title also holds the page number, so it is matched with contains.
		if(!e.getView().getTitle().contains(color("&8Saved Palettes"))) return;
		// Cancelled before the slot checks, so no item moves while this menu is open, the player's
		// own included.
		e.setCancelled(true);
		// Clicks in the player's own inventory below the menu do nothing.
		if(e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()) return;
		// the current page number is kept in the localized name of the item in slot 48
		int page = Integer.parseInt(e.getInventory().getItem(48).getItemMeta().getLocalizedName());
		switch(e.getSlot()) {
			case 48:
				if(e.getCurrentItem().getType() == Material.ARROW) new SavedGUI(player, page-1);
				break;
			case 49:
				// Slot 49 goes back to the main menu whatever item it holds.
				new MainGUI(player);
				break;
			case 50:
				if(e.getCurrentItem().getType() == Material.ARROW) new SavedGUI(player, page+1);
				break;
			default:
				// Left click takes a copy of a saved palette, right click deletes it.
				if(!PaletteManager.isBlockPalette(e.getCurrentItem())) return;
				// Only a plain left or right click acts; shift, middle and other clicks do
				// nothing.
				if(e.getClick() == ClickType.LEFT) {
					player.getInventory().addItem(e.getCurrentItem());
				}
				else if(e.getClick() == ClickType.RIGHT) {
					PaletteManager.deletePalette(player, e.getCurrentItem());
					// The same page is built again so that the deleted palette no longer shows.
					new SavedGUI(player, page);
				}
		}
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
