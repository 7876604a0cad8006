/*
 * Suggests the two bpal subcommands, menu and saves, whatever the sender has typed so far.
 */
package me.cytatia.plugin;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabComplete implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        return Arrays.asList("menu", "saves");
    }
}
