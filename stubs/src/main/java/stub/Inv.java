// The stand-in server's inventories: a menu, a crafting grid or a player's slots, holding live stacks.
package stub;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class Inv implements Inventory {
    final String title;
    private final ItemStack[] items;

    Inv(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    // A stack whose amount has run out is gone.
    @Override
    public ItemStack getItem(int index) {
        if (items[index] != null && items[index].getAmount() <= 0) {
            items[index] = null;
        }
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    @Override
    public int firstEmpty() {
        for (int i = 0; i < items.length; i++) {
            if (getItem(i) == null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int slot = firstEmpty();
            if (slot < 0) {
                left.put(i, add[i]);
            } else {
                setItem(slot, add[i]);
            }
        }
        return left;
    }

    @Override
    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) {
            contents[i] = getItem(i);
        }
        return contents;
    }

    @Override
    public Iterator<ItemStack> iterator() {
        return Arrays.asList(getContents()).iterator();
    }

    // Slots 0-35, the hotbar being 0-8, and the off hand at 40, as on a server.
    static class OfPlayer extends Inv implements PlayerInventory {
        static final int OFF_HAND = 40;
        int held;

        OfPlayer() {
            super(41, "Crafting");
        }

        @Override
        public ItemStack getItemInMainHand() {
            ItemStack item = getItem(held);
            return item == null ? new ItemStack(Material.AIR) : item;
        }

        @Override
        public void setItemInMainHand(ItemStack item) {
            setItem(held, item);
        }

        @Override
        public void setItem(EquipmentSlot slot, ItemStack item) {
            // Any slot other than HAND goes to the off hand, armour slots included. A Bukkit
            // server puts HEAD, CHEST, LEGS and FEET in their own armour slots.
            setItem(slot == EquipmentSlot.HAND ? held : OFF_HAND, item);
        }
    }

    static class Grid extends Inv implements CraftingInventory {
        private ItemStack result;

        Grid() {
            super(9, "Crafting");
        }

        @Override
        public ItemStack getResult() {
            return result;
        }

        @Override
        public void setResult(ItemStack newResult) {
            result = newResult;
        }
    }
}
