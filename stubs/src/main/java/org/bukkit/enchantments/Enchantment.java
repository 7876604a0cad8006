// Stand-in for Bukkit's Enchantment: the one enchantment the plug-in adds.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

public abstract class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment(NamespacedKey.minecraft("unbreaking")) {
    };

    private final NamespacedKey key;

    public Enchantment(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }
}
