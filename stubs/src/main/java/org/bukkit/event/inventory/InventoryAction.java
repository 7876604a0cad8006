// Stand-in for Bukkit's InventoryAction: only named by InventoryClickEvent's constructor.
package org.bukkit.event.inventory;

public enum InventoryAction {
}
