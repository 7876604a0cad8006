// Stand-in for Bukkit's World: its blocks.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    Block getBlockAt(Location location);
}
