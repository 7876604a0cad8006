package me.cytatia.listeners;

import me.cytatia.guis.EditPaletteGUI;
import me.cytatia.plugin.BlockPalette;
import me.cytatia.plugin.PaletteManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

public class PlayerDrop implements Listener {

	/**
	 * Uses the swap-hands key to open the edit menu for a held palette instead of swapping it into
	 * the off hand.
	 */
	@EventHandler
	public void onSwapHands(PlayerSwapHandItemsEvent e) {
		Player player = e.getPlayer();
		if(player.hasPermission("buildpalettes.use")) {
			// The off-hand item of this event is the one coming from the main hand, so this tests
			// what the player was holding; other swaps go ahead.
			if(!PaletteManager.isBlockPalette(e.getOffHandItem())) return;
			e.setCancelled(true);
			new EditPaletteGUI(new BlockPalette(e.getOffHandItem()), player, 1);
		}
		else if(PaletteManager.isBlockPalette(e.getOffHandItem())) {
			player.sendMessage(color("&cYou don't have permission to do this!"));
			e.setCancelled(true);
		}
	}
	
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
