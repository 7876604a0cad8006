package me.cytatia.listeners;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import me.cytatia.guis.EditPaletteGUI;
import me.cytatia.plugin.BlockPalette;
import me.cytatia.plugin.PaletteManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;

public class ChatEvent implements Listener {

	/**
	 * Neither name nor toName is cleared on logout, so a player's entry stays until the player
	 * finishes, cancels or chats without the palette in hand.
	 */
	public static Map<UUID,String> name = new HashMap<>();
	public static Set<UUID> toName = new HashSet<>();
	
	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		if(toName.contains(p.getUniqueId())) {
			// While naming, chat from a player no longer holding a palette in the main hand passes
			// through and ends naming.
			if(!PaletteManager.isBlockPalette(p.getInventory().getItemInMainHand())) {
				toName.remove(p.getUniqueId());
				return;
			}
			BlockPalette bp = new BlockPalette(p.getInventory().getItemInMainHand());
			// Colour codes are translated before the cancel check, so the saved name keeps any
			// colours that were typed.
			String message = color(e.getMessage());
			// Typing cancel in any letter case ends naming without renaming the palette.
			if(message.equalsIgnoreCase("cancel")) {
				toName.remove(p.getUniqueId());
				p.sendMessage(color("&cCancelled!"));
				e.setCancelled(true);
				new EditPaletteGUI(bp, p, 1);
				return;
			}
			bp.setName(message);
			p.getInventory().setItemInMainHand(bp.getItem());
			new EditPaletteGUI(bp, p, 1);
			e.setCancelled(true);
			toName.remove(p.getUniqueId());
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		Player p = (Player)event.getWhoClicked();
		ItemStack item = event.getCurrentItem();
		// Palette items cannot be moved in any inventory while their holder is still naming one.
		if(toName.contains(p.getUniqueId())) {
			if(item == null) return;
			if(!PaletteManager.isBlockPalette(item)) return;
			event.setCancelled(true);
			p.sendMessage(color("&cType the name of your block palette in chat!"));
		}
	}
	
	@EventHandler
	public void onPlayerChangeHeldItem(PlayerItemHeldEvent e) {
		Player p = e.getPlayer();
		// Blocks hotbar switching so the palette being renamed stays in the main hand until naming
		// ends.
		if(toName.contains(p.getUniqueId())) {
			e.setCancelled(true);
			p.sendMessage(color("&cType the name of your block palette in chat!"));
		}
	}
	
	public static void setPlayerToChat(Player p) {
		// A set, so a player who starts naming twice is still taken out by one name.
		toName.add(p.getUniqueId());
	}

	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
