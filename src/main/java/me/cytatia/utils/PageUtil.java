package me.cytatia.utils;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class PageUtil {

	/**
	 * A page counts from 1 and is valid while it holds at least one item.
	 */
	public static boolean isPageValid(List<ItemStack> items, int page, int perPage) {
		return page >= 1 && items.size() > (page - 1) * perPage;
	}
	
	public static List<ItemStack> getPageItems(List<ItemStack> items, int page, int perPage) {
		// Page 2 of 7 items at 6 per page is index 6 alone; a start past the end makes subList
		// throw.
		int start = (page - 1) * perPage;
		return items.subList(start, Math.min(start + perPage, items.size()));
	}
}
