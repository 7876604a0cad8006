/*
 * Opens a 45-slot menu of hard-coded default block palettes for a player. Each constructor call
 * rebuilds eight BlockPalette objects and adds their icons to the shared static allItems list. It
 * then paints a fixed frame of black, white and light gray panes and places the requested page of
 * palette icons into the six slots the frame leaves open. The page size of six matches those open
 * slots.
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

public class DefaultGUI {

	/**
	 * Shared by all DefaultGUI instances and cleared at the start of each constructor, so it only
	 * holds the icons from the most recent build.
	 */
	static List<ItemStack> allItems = new ArrayList<>();
	
	public DefaultGUI(Player player, int page) {
		
		Inventory inv = Bukkit.createInventory(null, 45, color("&8Default Palettes"));
		
		allItems.clear();
		
		// Each palette pairs a list of PaletteMaterial entries, each a Material with an integer,
		// with a display name written in & colour codes.
		List<BlockPalette> defaultPalettes = new ArrayList<>();
		
		// Default Palettes
		
		// Cobblestone Road
		defaultPalettes.add(new BlockPalette(Arrays.asList(new PaletteMaterial(Material.COBBLESTONE, 3),
														   new PaletteMaterial(Material.STONE, 1),
														   new PaletteMaterial(Material.ANDESITE, 1)), "&fCobblestone Road Palette"));
		
		// Stone Brick Ruins
		defaultPalettes.add(new BlockPalette(Arrays.asList(new PaletteMaterial(Material.STONE_BRICKS, 3),
														   new PaletteMaterial(Material.CRACKED_STONE_BRICKS, 2),
														   new PaletteMaterial(Material.MOSSY_STONE_BRICKS, 1),
														   new PaletteMaterial(Material.POLISHED_ANDESITE, 1)), "&aStone Brick Ruins Palette"));

		// Rainbow Wool
		defaultPalettes.add(new BlockPalette(Arrays.asList(new PaletteMaterial(Material.RED_WOOL, 1),
														   new PaletteMaterial(Material.ORANGE_WOOL, 1),
														   new PaletteMaterial(Material.YELLOW_WOOL, 1),
														   new PaletteMaterial(Material.LIME_WOOL, 1),
														   new PaletteMaterial(Material.GREEN_WOOL, 1),
														   new PaletteMaterial(Material.CYAN_WOOL, 1),
														   new PaletteMaterial(Material.BLUE_WOOL, 1),
														   new PaletteMaterial(Material.PURPLE_WOOL, 1),
														   new PaletteMaterial(Material.MAGENTA_WOOL, 1),
														   new PaletteMaterial(Material.PINK_WOOL, 1),
														   new PaletteMaterial(Material.WHITE_WOOL, 1),
														   new PaletteMaterial(Material.BLACK_WOOL, 1)), "&cR&6a&ei&an&bb&9o&5w &fWool"));
		
		// Prismarine
		defaultPalettes.add(new BlockPalette(Arrays.asList(new PaletteMaterial(Material.PRISMARINE_BRICKS, 1),
				   										   new PaletteMaterial(Material.PRISMARINE, 1)), "&bRough Prismarine Palette"));

		// Endstone
		defaultPalettes.add(new BlockPalette(Arrays.asList(new PaletteMaterial(Material.END_STONE_BRICKS, 1),
				   										   new PaletteMaterial(Material.END_STONE, 1)), "&dRough Endstone Palette"));
		
		// Andesite Path
		defaultPalettes.add(new BlockPalette(Arrays.asList(new PaletteMaterial(Material.ANDESITE, 1),
														   new PaletteMaterial(Material.POLISHED_ANDESITE, 1),
														   new PaletteMaterial(Material.STONE, 1)), "&6Andesite Path Palette"));
		
		// Natural Dirt Path
		defaultPalettes.add(new BlockPalette(Arrays.asList(new PaletteMaterial(Material.DIRT, 2),
				   										   new PaletteMaterial(Material.COARSE_DIRT, 2),
				   										   new PaletteMaterial(Material.DIRT_PATH, 2),
				   										   new PaletteMaterial(Material.PODZOL, 1)), "&aDirt Path Palette"));
		
		// Asphalt Road
		defaultPalettes.add(new BlockPalette(Arrays.asList(new PaletteMaterial(Material.BLACK_CONCRETE_POWDER, 4),
				   										   new PaletteMaterial(Material.BLACK_WOOL, 1)), "&9Asphalt Road Palette"));

		for (BlockPalette pal : defaultPalettes) {
			// Icons are added in the order of the add calls above, which is the order they appear
			// across pages.
			allItems.add(pal.getItem());
		}
		
		// The three arrays cover 39 of the 45 slots. The six left out are 4, 11, 15, 29, 33 and
		// 40, and those are where page items go.
		int[] blackPanes     = { 0, 1, 7, 8, 9, 17, 18, 19, 25, 26, 27, 35, 36, 37, 43, 44 };
		int[] whitePanes     = { 2, 6, 10, 16, 20, 24, 28, 34, 38, 42 };
		int[] lightPanes     = { 3, 5, 12, 13, 14, 21, 22, 23, 30, 31, 32, 39, 41 };
		
		// Slots 36 and 44 get black panes here and are then overwritten below by the navigation
		// items.
		for (int i : blackPanes)
			inv.setItem(i, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name(" ").build());
		
		for (int i : whitePanes)
			inv.setItem(i, new ItemBuilder(Material.WHITE_STAINED_GLASS_PANE).name(" ").build());
		
		for (int i : lightPanes)
			inv.setItem(i, new ItemBuilder(Material.LIGHT_GRAY_STAINED_GLASS_PANE).name(" ").build());
		
		// The page size is 6, matching the open slots, so the eight palettes need two pages.
		if (PageUtil.isPageValid(allItems, page - 1, 6)) {
			// The current page is stored as the localised name on slot 36 in both branches, so it
			// can be read back even when there is no previous page.
			inv.setItem(36, new ItemBuilder(Material.ARROW).name("&fPrevious Page").localisedName("" + page).build());
		}
		else {
			inv.setItem(36, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").localisedName("" + page).build());
		}
		
		if (PageUtil.isPageValid(allItems, page + 1, 6)) {
			inv.setItem(44, new ItemBuilder(Material.ARROW).name("&fNext Page").build());
		}
		else {
			inv.setItem(44, new ItemBuilder(Material.BLACK_STAINED_GLASS_PANE).name("&7").build());
		}
		
		// firstEmpty searches from slot 0, so the first item goes to slot 4, then 11, 15, 29, 33
		// and 40. A page with fewer than six items leaves the later slots empty.
		for (ItemStack item : PageUtil.getPageItems(allItems, page, 6)) {
			inv.setItem(inv.firstEmpty(), item);
		}
		
		player.openInventory(inv);
		
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
