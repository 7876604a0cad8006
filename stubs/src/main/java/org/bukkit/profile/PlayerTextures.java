// Stand-in for Bukkit's PlayerTextures: the skin of a profile.
package org.bukkit.profile;

import java.net.URL;

public interface PlayerTextures {
    void setSkin(URL skinUrl);
}
