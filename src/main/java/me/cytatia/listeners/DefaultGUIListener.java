package me.cytatia.listeners;

import me.cytatia.guis.DefaultGUI;
import me.cytatia.plugin.PaletteManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class DefaultGUIListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player)e.getWhoClicked();
		// The menu is known only by its title, so this string must stay equal to that menu's
		// title, colour codes included.
		if(!e.getView().getTitle().equals(color("&8Default Palettes"))) return;
		// Cancelled before the other checks, so no click moves an item while this menu is open.
		e.setCancelled(true);
		// Clicks in the player's own inventory below the menu do nothing.
		if(e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()) return;
		// the current page number is kept in the localized name of the item in slot 36
		int page = Integer.parseInt(e.getInventory().getItem(36).getItemMeta().getLocalizedName());
		switch(e.getSlot()) {
			case 36:
				// Slot 36 is read for the page number on every click, so it must always hold an
				// item; only an arrow there turns the page.
				if(e.getCurrentItem().getType() == Material.ARROW) new DefaultGUI(player, page-1);
				break;
			case 44:
				if(e.getCurrentItem().getType() == Material.ARROW) new DefaultGUI(player, page+1);
				break;
			default:
				// Clicking a palette gives the player a copy of it.
				if(PaletteManager.isBlockPalette(e.getCurrentItem())) player.getInventory().addItem(e.getCurrentItem());
		}
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
