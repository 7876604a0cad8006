// The stand-in server's player profile, which is also its own textures.
package stub;

import java.net.URL;

import org.bukkit.profile.PlayerProfile;
import org.bukkit.profile.PlayerTextures;

class Profile implements PlayerProfile, PlayerTextures {
    URL skin;

    @Override
    public PlayerTextures getTextures() {
        return this;
    }

    @Override
    public void setSkin(URL skinUrl) {
        skin = skinUrl;
    }
}
