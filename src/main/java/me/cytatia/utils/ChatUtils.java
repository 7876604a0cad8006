package me.cytatia.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatUtils {

	// Half the chat box's width in pixels.
	private static final int CENTER_PX = 154;
	
	/**
	 * Pads the line with spaces so that it stands in the middle of the chat box, measured in the
	 * default font, where bold characters are a pixel wider.
	 */
	public static void sendCenteredMessage(Player player, String message) {
		message = color(message);
		int messagePx = 0;
		boolean code = false;
		boolean bold = false;
		for (char c : message.toCharArray()) {
			// The character after § is a code and adds no width.
			if (c == ChatColor.COLOR_CHAR) {
				code = true;
			}
			else if (code) {
				code = false;
				// &l starts bold, a colour or &r ends it, and the other formats leave it.
				bold = c == 'l' || (bold && "kmno".indexOf(c) >= 0);
			}
			else {
				// Each character is its width plus a one-pixel gap; bold adds one more pixel,
				// except on a space.
				messagePx += width(c) + (bold && c != ' ' ? 2 : 1);
			}
		}
		// For "Hi", 6 + 2 = 8 pixels, the loop pads while px < 150: 38 spaces.
		StringBuilder line = new StringBuilder();
		// A space is 3 pixels wide, and 4 with the gap after it.
		for (int px = 0; px < CENTER_PX - messagePx / 2; px += 4) {
			line.append(' ');
		}
		player.sendMessage(line + message);
	}
	
	/**
	 * Pixel widths in the default font, without the gap; any character not listed counts as 5.
	 */
	private static int width(char c) {
		if ("i!,.:;|'".indexOf(c) >= 0) return 1;
		if ("l`".indexOf(c) >= 0) return 2;
		if ("It[] ".indexOf(c) >= 0) return 3;
		if ("fk<>(){}\"*".indexOf(c) >= 0) return 4;
		if ("@~".indexOf(c) >= 0) return 6;
		return 5;
	}
	
	public static String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
