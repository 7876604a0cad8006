package me.cytatia.listeners;

import me.cytatia.guis.BlocksGUI;
import me.cytatia.guis.EditPaletteGUI;
import me.cytatia.plugin.BlockPalette;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class BlocksGUIListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player)e.getWhoClicked();
		// The title is matched with contains rather than equals, so any view whose title includes
		// this text is handled.
		if(!e.getView().getTitle().contains(color("&8Choose a block..."))) return;
		e.setCancelled(true);
		// the current page number is kept in the localized name of the item in slot 48
		int page = Integer.parseInt(e.getInventory().getItem(48).getItemMeta().getLocalizedName());
		BlockPalette palette = new BlockPalette(player.getInventory().getItemInMainHand());
		// Slots 0 to 44 hold the block choices; a chosen material is added at most once. Raw slots
		// count the menu first, so the player's own inventory below it is never a choice.
		if(e.getRawSlot() < 45 && e.getCurrentItem() != null)  {
			if(palette.getRawMaterials().contains(e.getCurrentItem().getType())) {
				player.sendMessage(color("&cYou already added this material!"));
				return;
			}
			palette.addPaletteMaterial(e.getCurrentItem().getType());
			player.getInventory().setItemInMainHand(palette.getItem());
			new EditPaletteGUI(palette, player, 1);
		}
		switch(e.getSlot()) {
			case 48:
				// Slots 48 and 50 only turn the page while they hold an arrow.
				if(e.getCurrentItem().getType() == Material.ARROW) new BlocksGUI(player, page-1);
				break;
			case 49:
				new EditPaletteGUI(palette, player, 1);
				break;
			case 50:
				if(e.getCurrentItem().getType() == Material.ARROW) new BlocksGUI(player, page+1);
			// Case 50 falls through into an empty default, so the missing break has no effect.
			default:
		}
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
