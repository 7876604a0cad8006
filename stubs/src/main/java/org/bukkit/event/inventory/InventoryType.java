// Stand-in for Bukkit's InventoryType: only named by InventoryClickEvent's constructor.
package org.bukkit.event.inventory;

public enum InventoryType {
    ;

    public enum SlotType {
    }
}
