// Stand-in for Bukkit's PersistentDataType: the string type the plug-in stores.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
    PersistentDataType<String, String> STRING = new PersistentDataType<>() {
    };
}
