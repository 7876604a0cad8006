/*
 * Handles clicks in the "Edit Palette" menu for the palette held in the main hand, cancelling
 * every click so nothing moves. The current page comes from the item in slot 19. Material slots
 * change a material's amount or remove it, then write the palette back to the hand and reopen the
 * menu on the same page. Slots 19 and 25 page back or forward when they show an arrow. The
 * remaining slots give a copy, open the block chooser, start naming through ChatEvent, save
 * through PaletteManager, or return to the main menu.
 */
package me.cytatia.listeners;

import me.cytatia.guis.BlocksGUI;
import me.cytatia.guis.EditPaletteGUI;
import me.cytatia.guis.MainGUI;
import me.cytatia.plugin.BlockPalette;
import me.cytatia.plugin.PaletteManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

public class EditPaletteGUIListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player)e.getWhoClicked();
		if(!e.getView().getTitle().equals(color("&8Edit Palette"))) return;
		BlockPalette palette = new BlockPalette(player.getInventory().getItemInMainHand());
		e.setCancelled(true);
		// the current page number is kept in the localized name of the item in slot 19
		int page = Integer.parseInt(e.getInventory().getItem(19).getItemMeta().getLocalizedName());
		switch(e.getRawSlot()) {
			// These ten slots show palette materials; left click increases, right decreases,
			// middle removes that material, as the instruction book in slot 0 says.
			case 11: case 12: case 13: case 14: case 15:
			case 20: case 21: case 22: case 23: case 24:
				// Empty slots are ignored; other click types still rewrite the hand item and
				// reopen the menu unchanged.
				if(e.getCurrentItem() != null) {
					if(e.getClick() == ClickType.LEFT) {
						palette.getPaletteMaterial(e.getCurrentItem().getType()).increaseAmount();
					}
					else if(e.getClick() == ClickType.RIGHT) {
						palette.getPaletteMaterial(e.getCurrentItem().getType()).decreaseAmount();
					}
					else if(e.getClick() == ClickType.MIDDLE) {
						palette.removeMaterial(e.getCurrentItem().getType());
					}
					player.getInventory().setItemInMainHand(palette.getItem());
					// Rebuilt from the hand item just written, so the menu shows the stored state.
					new EditPaletteGUI(new BlockPalette(player.getInventory().getItemInMainHand()), player, page);
				}
				break;
			case 19:
				// Without an arrow there is no page in that direction, so the click does nothing.
				if(e.getCurrentItem().getType() != Material.ARROW) return;
				new EditPaletteGUI(new BlockPalette(player.getInventory().getItemInMainHand()), player, page-1);
				break;
			case 25:
				if(e.getCurrentItem().getType() != Material.ARROW) return;
				new EditPaletteGUI(new BlockPalette(player.getInventory().getItemInMainHand()), player, page+1);
				break;
			case 37:
				player.getInventory().addItem(palette.getItem());
				break;
			case 39:
				new BlocksGUI(player, 1);
				break;
			case 41:
				// Closing the menu lets the player type; ChatEvent then takes the next chat
				// message as the palette name.
				player.closeInventory();
				player.sendMessage(color("&aType the palette name into chat! Type 'cancel' to cancel!"));
				ChatEvent.setPlayerToChat(player);
				break;
			case 43:
				PaletteManager.savePalette(player, palette.getItem());
				break;
			case 45:
				new MainGUI(player);
				break;
		}
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
