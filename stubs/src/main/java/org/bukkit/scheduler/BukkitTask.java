// Stand-in for Bukkit's BukkitTask: what runTask hands back.
package org.bukkit.scheduler;

public interface BukkitTask {
}
