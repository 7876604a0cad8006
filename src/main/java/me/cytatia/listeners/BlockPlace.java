/*
 * Turns the placement of a block palette item into a block of one random material from that
 * palette. Players lacking "buildpalettes.use", and palettes with no materials, get a message and
 * the placement is cancelled. In creative mode the block is simply set. Otherwise the player must
 * hold a plain stack of every palette material; then the block is set, one item of the chosen
 * material is taken and the palette item is put back in the placing hand.
 */
package me.cytatia.listeners;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.cytatia.plugin.BlockPalette;
import me.cytatia.plugin.PaletteManager;
import me.cytatia.plugin.PaletteMaterial;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;

public class BlockPlace implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if(!PaletteManager.isBlockPalette(e.getItemInHand())) return;
		Player player = e.getPlayer();
		BlockPalette bp = new BlockPalette(e.getItemInHand());
		Location loc = e.getBlock().getLocation();
		if(player.hasPermission("buildpalettes.use")) {
			if(bp.getPaletteMaterials().size() < 1) {
				player.sendMessage(color("&cThis Build Palette is empty! Click &lF &cto edit it!"));
				e.setCancelled(true);
				return;
			}
			if(player.getGameMode() == GameMode.CREATIVE) {
				// The event is not cancelled, so the palette item's block is placed and then
				// overwritten at the same location.
				e.getPlayer().getWorld().getBlockAt(loc.clone()).setType(getRandomElement(bp.getRawMaterials()));
			}
			else {
				// Picked before the check so the same material is both placed and removed from the
				// inventory.
				Material mat = getRandomElement(bp.getRawMaterials());
				// Every palette material must be present, not just the one picked.
				if(hasRequiredMaterials(player, bp)) {
					e.getPlayer().getWorld().getBlockAt(loc.clone()).setType(mat);
					removeMaterial(player, mat);
					// Puts the palette item back in the hand that placed it.
					player.getInventory().setItem(e.getHand(), bp.getItem());
				}
				else {
					player.sendMessage(color("&cYou don't have the all of the materials in this palette!"));
					e.setCancelled(true);
				}
			}
		}
		else {
			// Without the permission nothing is placed, not even the palette item itself.
			player.sendMessage(color("&cYou don't have permission to do this!"));
			e.setCancelled(true);
		}
	}
	
	public Material getRandomElement(List<Material> list) {
		Random rand = new Random();
		// nextInt(size) returns 0 to size - 1, so a list of 3 yields index 0, 1 or 2.
		return list.get(rand.nextInt(list.size()));
	}
	
	public boolean hasRequiredMaterials(Player player, BlockPalette palette) {
		for(PaletteMaterial mat : palette.getPaletteMaterials()) {
			if(!hasRawMaterial(player, mat.getMaterial())) return false;
		}
		return true;
	}
	
	public boolean hasRawMaterial(Player player, Material mat) {
		for(ItemStack item : player.getInventory().getContents()) {
			// Stacks with item meta, such as renamed items or palettes themselves, never count as
			// raw material.
			if(item != null && !item.hasItemMeta() && item.getType() == mat) return true;
		}
		return false;
	}
	
	public void removeMaterial(Player player, Material mat) {
		for(ItemStack item : player.getInventory().getContents()) {
			if(item != null) {
				if(!item.hasItemMeta() && item.getType() == mat) {
					// Only the first matching plain stack loses one item; the method returns after
					// that.
					item.setAmount(item.getAmount() - 1);
					return;
				}
			}
		}
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
