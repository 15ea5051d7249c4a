/** Stand-in. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (FileReader reader = new FileReader(file)) {
            config.values = new Yaml().load(reader);
        } catch (IOException e) {
            // A missing file gives an empty configuration.
        }
        return config;
    }

    public boolean isSet(String path) { return get(path, null) != null; }
    public String getString(String path) { return getString(path, null); }
    /**
     * Unlike Bukkit, which records defaults and writes files, addDefault and save do nothing here.
     */
    public void addDefault(String path, Object value) {}
    public YamlConfigurationOptions options() { return new YamlConfigurationOptions(); }
    public void save(File file) throws IOException {}
}
