// Stand-in for Bukkit's Command: a command and the usage line sent when it fails.
package org.bukkit.command;

public abstract class Command {
    protected String usageMessage;

    protected Command(String name) {
        this.usageMessage = "/" + name;
    }
}
