// Stand-in for Bukkit's BlockState: only named by BlockPlaceEvent's constructor.
package org.bukkit.block;

public interface BlockState {
}
