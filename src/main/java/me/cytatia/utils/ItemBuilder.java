package me.cytatia.utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import me.cytatia.plugin.BuildPalettes;
import me.cytatia.plugin.PaletteMaterial;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.profile.PlayerProfile;

/**
 * Builds an item step by step; every step changes the same meta, and build() puts it on the item.
 */
public class ItemBuilder {

	private final ItemStack item;
	private final ItemMeta meta;
	
	public ItemBuilder(Material material) {
		this(new ItemStack(material));
	}
	
	public ItemBuilder(ItemStack item) {
		this.item = item;
		// Air has no meta, so for it every step that uses meta fails.
		this.meta = item.getItemMeta();
	}
	
	public ItemBuilder name(String name) {
		meta.setDisplayName(color(name));
		return this;
	}
	
	// Lines are added after any lore the item already has.
	public ItemBuilder lore(String... lines) {
		List<String> lore = meta.getLore() == null ? new ArrayList<>() : meta.getLore();
		for (String line : lines) {
			lore.add(color(line));
		}
		meta.setLore(lore);
		return this;
	}
	
	/**
	 * The amount goes onto the item at once; the meta steps wait for build().
	 */
	public ItemBuilder amount(int amount) {
		item.setAmount(amount);
		return this;
	}
	
	// The menus keep their page number here and read it back with getLocalizedName().
	public ItemBuilder localisedName(String name) {
		meta.setLocalizedName(name);
		return this;
	}
	
	// The enchantment gives the glint, and the flag hides its line.
	public ItemBuilder addGlow() {
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		return this;
	}
	
	// Stored as "MATERIAL:amount," for each material, the form BlockPalette reads.
	public ItemBuilder addMaterialsToPalette(List<PaletteMaterial> materials) {
		StringBuilder data = new StringBuilder();
		for (PaletteMaterial material : materials) {
			// STONE x3 and DIRT x1 give "STONE:3,DIRT:1,", with a trailing comma.
			data.append(material.getMaterial().name()).append(':').append(material.getAmount()).append(',');
		}
		// The key's namespace is the plug-in's name in lower case; the test looks for
		// buildpalettes:materials in data.yml.
		meta.getPersistentDataContainer().set(new NamespacedKey(BuildPalettes.getPlugin(), "materials"), PersistentDataType.STRING, data.toString());
		return this;
	}
	
	// The texture value is Minecraft's base64 texture data, whose JSON names the skin's URL.
	public ItemBuilder makeSkull(String texture) {
		// A value that is not base64 throws IllegalArgumentException, as a malformed URL does
		// below.
		String json = new String(Base64.getDecoder().decode(texture), StandardCharsets.UTF_8);
		// The URL runs from the first "http" to the next double quote.
		int start = json.indexOf("http");
		// The same texture always gives the same profile id.
		PlayerProfile profile = Bukkit.createPlayerProfile(UUID.nameUUIDFromBytes(texture.getBytes(StandardCharsets.UTF_8)), "BuildPalettes");
		try {
			profile.getTextures().setSkin(new URL(json.substring(start, json.indexOf('"', start))));
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
		((SkullMeta) meta).setOwnerProfile(profile);
		return this;
	}
	
	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
	
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
