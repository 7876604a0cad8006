// Stand-in for Bukkit's YamlConfiguration: the YAML file form, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.introspector.BeanAccess;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration extends FileConfiguration {
    private final YamlConfigurationOptions options = new YamlConfigurationOptions(this);

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            if (file.exists()) {
                config.loadFromString(Files.readString(file.toPath()));
            }
        } catch (IOException e) {
            // An unreadable file throws here; Bukkit logs the error and returns the empty
            // configuration.
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    @Override
    public String saveToString() {
        String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
        return header + yaml().dump(map);
    }

    @Override
    public void loadFromString(String contents) {
        Map<String, Object> loaded = yaml().load(contents);
        map.clear();
        if (loaded != null) {
            map.putAll(loaded);
        }
    }

    // Items are written field by field under the stand-in's own class tags, and only those tags are read back.
    private static Yaml yaml() {
        LoaderOptions loading = new LoaderOptions();
        loading.setTagInspector(tag -> tag.getClassName().startsWith("org.bukkit.") || tag.getClassName().startsWith("stub."));
        DumperOptions dumping = new DumperOptions();
        dumping.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Yaml yaml = new Yaml(new Constructor(loading), new Representer(dumping), dumping, loading);
        // Bukkit writes serializable objects as maps with a == type key instead of class tags.
        yaml.setBeanAccess(BeanAccess.FIELD);
        return yaml;
    }
}
