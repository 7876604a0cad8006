// Stand-in for Bukkit's PluginCommand: a plugin.yml command, handed to its executor and tab completer.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, Plugin owner) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Unlike Bukkit, no permission check or enabled-owner check comes first.
        boolean success = executor.onCommand(sender, this, commandLabel, args);
        // As on a server, an executor that answers false makes the sender get the usage line.
        if (!success) {
            sender.sendMessage(usageMessage.replace("<command>", commandLabel));
        }
        return success;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer.onTabComplete(sender, this, alias, args);
    }
}
