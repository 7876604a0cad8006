// Stand-in for Bukkit's ConfigurationSection: the keys of a section.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);
}
