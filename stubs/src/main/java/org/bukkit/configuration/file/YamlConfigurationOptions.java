// Stand-in for Bukkit's YamlConfigurationOptions: the header and copy-defaults settings.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    private final YamlConfiguration configuration;
    String header;

    protected YamlConfigurationOptions(YamlConfiguration configuration) {
        this.configuration = configuration;
    }

    public YamlConfigurationOptions header(String value) {
        this.header = value;
        return this;
    }

    public YamlConfigurationOptions copyDefaults(boolean value) {
        // Copies now and stores nothing; Bukkit keeps the flag instead.
        if (value) {
            configuration.copyDefaults();
        }
        return this;
    }
}
