// Stand-in for Bukkit's PlayerInventory: a player's slots and the hand.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getItemInMainHand();

    void setItemInMainHand(ItemStack item);

    void setItem(EquipmentSlot slot, ItemStack item);
}
