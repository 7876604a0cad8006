/*
 * Routes clicks in the "Build Palettes" main menu, cancelling each one: slot 11 opens the saved
 * palettes, slot 13 the default palettes, and slot 15 gives the player a new empty palette.
 */
package me.cytatia.listeners;

import java.util.ArrayList;

import me.cytatia.guis.DefaultGUI;
import me.cytatia.guis.SavedGUI;
import me.cytatia.plugin.BlockPalette;
import me.cytatia.plugin.PaletteMaterial;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class MainGUIListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player)e.getWhoClicked();
		if(!e.getView().getTitle().equals(color("&8Build Palettes"))) return;
		e.setCancelled(true);
		switch(e.getRawSlot()) {
			case 11:
				new SavedGUI(player, 1);
				break;
			case 13:
				new DefaultGUI(player, 1);
				break;
			case 15:
				// Starts with no materials and a null name.
				player.getInventory().addItem(new BlockPalette(new ArrayList<PaletteMaterial>(), null).getItem());
				break;
		}
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
