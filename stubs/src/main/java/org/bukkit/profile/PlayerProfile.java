// Stand-in for Bukkit's PlayerProfile: a profile's textures.
package org.bukkit.profile;

public interface PlayerProfile {
    PlayerTextures getTextures();
}
