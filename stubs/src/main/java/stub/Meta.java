// The stand-in server's item meta, for every item: name, lore, glint, flags, plug-in data and a head's skin.
package stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.profile.PlayerProfile;

public class Meta implements SkullMeta, PersistentDataContainer {
    private String displayName;
    private String localizedName;
    private String skin;
    private List<String> lore;
    private Map<String, Integer> enchants = new LinkedHashMap<>();
    private Set<ItemFlag> flags = new LinkedHashSet<>();
    private Map<String, Object> data = new LinkedHashMap<>();

    @Override
    public boolean hasDisplayName() {
        return displayName != null;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public String getLocalizedName() {
        return localizedName;
    }

    @Override
    public void setLocalizedName(String name) {
        localizedName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // The restriction flag is ignored, so any level is stored. Bukkit refuses a level outside
        // the enchantment's range unless the flag is true.
        return !Objects.equals(enchants.put(ench.getKey().toString(), level), level);
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(Arrays.asList(itemFlags));
    }

    @Override
    public void setOwnerProfile(PlayerProfile profile) {
        // Only this stub's Profile is accepted, and only its skin URL is kept, as text. A null
        // profile throws here, where Bukkit clears the owner.
        skin = String.valueOf(((Profile) profile).skin);
    }

    // The meta keeps the plug-in's data itself.
    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return this;
    }

    @Override
    public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
        data.put(key.toString(), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
        // The type argument is not checked here, unlike Bukkit, which refuses a value stored under
        // another type.
        return (Z) data.get(key.toString());
    }

    @Override
    public <T, Z> boolean has(NamespacedKey key, PersistentDataType<T, Z> type) {
        // This finds the key whatever the type, where Bukkit's has also needs the stored type to
        // match.
        return data.containsKey(key.toString());
    }

    @Override
    public Meta clone() {
        Meta copy = new Meta();
        copy.displayName = displayName;
        copy.localizedName = localizedName;
        copy.skin = skin;
        copy.setLore(lore);
        copy.enchants.putAll(enchants);
        copy.flags.addAll(flags);
        copy.data.putAll(data);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Meta other && fields().equals(other.fields());
    }

    @Override
    public int hashCode() {
        return fields().hashCode();
    }

    private List<Object> fields() {
        return Arrays.asList(displayName, localizedName, skin, lore, enchants, flags, data);
    }
}
