/*
 * Opens a 54-slot editor for one BlockPalette. The icon of each of its PaletteMaterial entries
 * goes into the shared static allItems list, and the fixed buttons and help book are placed. Every
 * other slot except ten reserved ones is filled with black panes, and then the requested page of
 * up to ten material icons fills those reserved slots.
 */
package me.cytatia.guis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.cytatia.plugin.BlockPalette;
import me.cytatia.plugin.PaletteMaterial;
import me.cytatia.utils.ItemBuilder;
import me.cytatia.utils.PageUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class EditPaletteGUI {

	/**
	 * Static and shared by every EditPaletteGUI; it is cleared and refilled on each construction.
	 */
	static List<ItemStack> allItems = new ArrayList<>();
	
	public EditPaletteGUI(BlockPalette palette, Player player, int page) {

		allItems.clear();
		
		for (PaletteMaterial material : palette.getPaletteMaterials()) {
			allItems.add(material.getIcon());
		}
		
		Inventory inv = Bukkit.createInventory(null, 54, color("&8Edit Palette"));
		
		if (PageUtil.isPageValid(allItems, (page - 1), 10)) {
			// The current page number is stored on the item in slot 19, so it can be read back from
			// that item later.
			inv.setItem(19, new ItemBuilder(Material.ARROW).name("&fPrevious Page").localisedName("" + page).build());
		}
		else {
			// Slot 19 still gets the page number when there is no previous page, so the value is
			// always present.
			inv.setItem(19, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").localisedName("" + page).build());
		}
		
		if (PageUtil.isPageValid(allItems, (page + 1), 10)) {
			inv.setItem(25, new ItemBuilder(Material.ARROW).name("&fNext Page").build());
		}
		else {
			inv.setItem(25, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").build());
		}
		
		ItemStack pane = new ItemBuilder(Material.WHITE_STAINED_GLASS_PANE).name("&7").build();
		
		inv.setItem(0, new ItemBuilder(Material.BOOK).name("&aHow to Edit a Palette:").lore(" ", "&eLeft-Click a material to increase it", " ", "&eRight-Click a material to decrease it", " ", "&eMiddle-Click a material to delete it").build());
		// Shows the palette's own item as a preview beside the controls.
		inv.setItem(37, palette.getItem());
		// The long string is a skull texture value passed to makeSkull to set the head's
		// appearance.
		inv.setItem(39, new ItemBuilder(Material.PLAYER_HEAD).name("&aAdd Material").makeSkull("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNWZmMzE0MzFkNjQ1ODdmZjZlZjk4YzA2NzU4MTA2ODFmOGMxM2JmOTZmNTFkOWNiMDdlZDc4NTJiMmZmZDEifX19").build());
		inv.setItem(40, pane);
		inv.setItem(41, new ItemBuilder(Material.NAME_TAG).name("&eSet Palette Name").lore("&7Current Name:", palette.getName()).build());
		inv.setItem(42, pane);
		inv.setItem(43, new ItemBuilder(Material.PLAYER_HEAD).makeSkull("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvY2UxZjNjYzYzYzczYTZhMWRkZTcyZmUwOWM2YWM1NTY5Mzc2ZDdiNjEyMzFiYjc0MDc2NDM2ODc4OGNiZjFmYSJ9fX0=").name("&aSave Palette").build());
		inv.setItem(45, new ItemBuilder(Material.ARROW).name("&fBack to Main Menu").build());
		// These ten slots, 11 to 15 and 20 to 24, sit between the page arrows at 19 and 25 and
		// match the page size of 10.
		List<Integer> blanks = Arrays.asList(11, 12, 13, 14, 15, 20, 21, 22, 23, 24);
		
		// This must run before the page items are placed. It fills every other null slot, so
		// firstEmpty below can only find the reserved slots.
		for (int i = 0; i < 54; i++) {
			if (inv.getItem(i) == null && !blanks.contains(i)) {
				inv.setItem(i, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").build());
			}
		}
		
		// Items land in ascending slot order, 11 to 15 and then 20 to 24. For example, a page of 7
		// fills 11-15, 20 and 21.
		for (ItemStack item : PageUtil.getPageItems(allItems, page, 10)) {
			inv.setItem(inv.firstEmpty(), item);
		}
		
		player.openInventory(inv);

	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
