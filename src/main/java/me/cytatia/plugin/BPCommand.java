/*
 * Handles the bpal command for players: the first argument, matched case-insensitively, opens the
 * main menu or the saved palettes menu, and any other argument or no argument shows a centered
 * help page. Both menus need the buildpalettes.use permission, and a sender that is not a player
 * gets no reply.
 */
package me.cytatia.plugin;

import me.cytatia.guis.MainGUI;
import me.cytatia.guis.SavedGUI;
import me.cytatia.utils.ChatUtils;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BPCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length > 0) {
                // Upper-casing the argument lets "menu", "Menu" and "MENU" all reach the same
                // case.
                switch (args[0].toUpperCase()) {
                    case "MENU":
                        if (player.hasPermission("buildpalettes.use")) new MainGUI(player);
                        else player.sendMessage(color("&cYou don't have permission to do this!"));
                        break;

                    case "SAVES":
                        if (player.hasPermission("buildpalettes.use")) new SavedGUI(player, 1);
                        else player.sendMessage(color("&cYou don't have permission to do this!"));
                        break;

                    default:
                        runInfo(player);
                        break;
                }
            } else {
                runInfo(player);
            }

        }
        // Returning true tells Bukkit the command was handled, so no usage text follows the reply.
        return true;
    }

    private void runInfo(Player player) {
        // The version is read from the plugin description each time, so the header follows
        // whatever version the plugin declares.
        ChatUtils.sendCenteredMessage(player, "&9BuildPalettes &6v" + BuildPalettes.getPlugin().getDescription().getVersion() + " &9 by PaletteMaker");
        player.sendMessage(" ");
        player.sendMessage(color("&6Commands: "));
        player.sendMessage(color("&b/bpal &7- base command, shows this page"));
        player.sendMessage(color("&b/bpal menu &7- opens the main BuildPalettes menu"));
        player.sendMessage(color("&b/bpal saves &7- opens the saved palettes menu"));
    }

    /**
     * Turns '&' color codes such as "&c" into Minecraft section-sign codes before the text is
     * sent.
     */
    public String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
