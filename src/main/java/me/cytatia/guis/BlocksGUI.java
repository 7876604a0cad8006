/*
 * Builds and opens a 54-slot block picker for one player. It rebuilds the shared static allItems
 * list from every Material that is a solid, placeable block item, but only while the player's
 * main-hand item passes PaletteManager.isBlockPalette. It then shows one page of 45 of those
 * blocks, with navigation arrows, filler panes and a back barrier in the bottom row.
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

public class BlocksGUI {

	/**
	 * Static, so every BlocksGUI shares one list; each constructor clears and refills it before
	 * paging.
	 */
	static List<ItemStack> allItems = new ArrayList<>();
	
	public BlocksGUI(Player player, int page) {
		
		allItems.clear();
		
		// Populate list of all possible blocks
		for (Material mat : Material.values()) {
			if (mat.isBlock() && mat.isSolid() && mat.isItem() && PaletteManager.isBlockPalette(player.getInventory().getItemInMainHand())) {
				allItems.add(new ItemBuilder(mat).build());
			}
		}
		
		// The page number is appended to the title after the padding spaces.
		Inventory blocksgui = Bukkit.createInventory(null, 54, color("&8Choose a block...              (" + page + ")"));
		
		if (PageUtil.isPageValid(allItems, page - 1, 45)) {
			// The page number is stored as the localised name on slot 48 in both branches, so it
			// can be read from that slot whether or not an arrow is there.
			blocksgui.setItem(48, new ItemBuilder(Material.ARROW).name("&fPrevious Page").localisedName("" + page).build());
		}
		else {
			blocksgui.setItem(48, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").localisedName("" + page).build());
		}
		
		if (PageUtil.isPageValid(allItems, page + 1, 45)) {
			blocksgui.setItem(50, new ItemBuilder(Material.ARROW).name("&fNext Page").build());
		}
		else {
			blocksgui.setItem(50, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").build());
		}
		
		// firstEmpty fills slots in ascending order, and only 48 and 50 are taken at this point,
		// so up to 45 items land in slots 0-44 before the rest of the bottom row is set.
		for (ItemStack item : PageUtil.getPageItems(allItems, page, 45)) {
			blocksgui.setItem(blocksgui.firstEmpty(), item);
		}
		
		ItemStack pane = new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").build();
		blocksgui.setItem(45, pane);
		blocksgui.setItem(46, pane);
		blocksgui.setItem(47, pane);
		blocksgui.setItem(51, pane);
		blocksgui.setItem(52, pane);
		blocksgui.setItem(53, pane);
		blocksgui.setItem(49, new ItemBuilder(Material.BARRIER).name("&cBack").build());

		player.openInventory(blocksgui);
	}

	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
