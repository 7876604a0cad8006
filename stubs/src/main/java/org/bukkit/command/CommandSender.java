// Stand-in for Bukkit's CommandSender, with Permissible's permission check.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
