/*
 * Builds and shows the main menu in one step: constructing a MainGUI creates the inventory and
 * opens it for the player, and nothing is kept afterwards. The three choices are placed first.
 * Every slot still empty then gets a black pane, so the menu shows no gaps and the choices are
 * never overwritten.
 */
package me.cytatia.guis;

import me.cytatia.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class MainGUI {

	public MainGUI(Player player) {
		
		// A 27-slot menu with its three choices in the middle row; MainGUIListener handles the
		// clicks.
		Inventory inv = Bukkit.createInventory(null, 27, color("&8Build Palettes"));
		
		inv.setItem(11, new ItemBuilder(Material.CHEST).name("&aSaved Palettes").lore("&7Your saved block palettes").build());
		inv.setItem(13, new ItemBuilder(Material.BOOKSHELF).name("&eDefault Palettes").lore("&7Ready-made block palettes").build());
		inv.setItem(15, new ItemBuilder(Material.CRAFTING_TABLE).name("&bNew Palette").lore("&7Get an empty block palette").build());
		
		for (int i = 0; i < 27; i++) {
			if (inv.getItem(i) == null) {
				// The name is a bare colour code, so the filler panes show no visible name.
				inv.setItem(i, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").build());
			}
		}
		
		player.openInventory(inv);
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
