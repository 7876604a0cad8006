/*
 * Opens a 54-slot view of the items stored for this player in PaletteManager.savedPalettes, which
 * is keyed by UUID. It shows one page of 45 items with the same bottom-row layout of arrows,
 * filler panes and a back barrier as the block picker.
 */
package me.cytatia.guis;

import java.util.ArrayList;
import java.util.List;

import me.cytatia.plugin.PaletteManager;
import me.cytatia.utils.ItemBuilder;
import me.cytatia.utils.PageUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SavedGUI {

	/**
	 * Static and shared across instances; it is cleared at the start of each constructor.
	 */
	static List<ItemStack> allItems = new ArrayList<>();
	
	public SavedGUI(Player player, int page) {

		allItems.clear();
		
		// Populate list of the player's saved palettes
		if (PaletteManager.savedPalettes.containsKey(player.getUniqueId())) {
			for (ItemStack item : PaletteManager.savedPalettes.get(player.getUniqueId())) {
				allItems.add(item);
			}
		}
		
		Inventory savesGUI = Bukkit.createInventory(null, 54, color("&8Saved Palettes                 (" + page + ")"));
		
		if (PageUtil.isPageValid(allItems, page - 1, 45)) {
			// Slot 48 carries the current page as its localised name in both branches.
			savesGUI.setItem(48, new ItemBuilder(Material.ARROW).name("&fPrevious Page").localisedName("" + page).build());
		}
		else {
			savesGUI.setItem(48, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").localisedName("" + page).build());
		}
		
		if (PageUtil.isPageValid(allItems, page + 1, 45)) {
			savesGUI.setItem(50, new ItemBuilder(Material.ARROW).name("&fNext Page").build());
		}
		else {
			savesGUI.setItem(50, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").build());
		}
		
		// Only slots 48 and 50 are filled at this point, so up to 45 saved items take slots 0-44
		// in order.
		for (ItemStack item : PageUtil.getPageItems(allItems, page, 45)) {
			savesGUI.setItem(savesGUI.firstEmpty(), item);
		}
		
		ItemStack pane = new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").build();
		savesGUI.setItem(45, pane);
		savesGUI.setItem(46, pane);
		savesGUI.setItem(47, pane);
		savesGUI.setItem(51, pane);
		savesGUI.setItem(52, pane);
		savesGUI.setItem(53, pane);
		savesGUI.setItem(49, new ItemBuilder(Material.BARRIER).name("&cBack").build());

		player.openInventory(savesGUI);
	}

	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
