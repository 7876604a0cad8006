// Stand-in for Bukkit's InventoryHolder: only named by Bukkit.createInventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
