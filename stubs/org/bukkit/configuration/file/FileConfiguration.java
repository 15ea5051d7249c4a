/** Stand-in. */
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {
    Map<?, ?> values;

    Object get(String path, Object def) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? def : value;
    }

    /**
     * These casts throw on a value of another type; Bukkit converts it or returns the default.
     */
    public int getInt(String path, int def) { return (Integer) get(path, def); }
    public String getString(String path, String def) { return (String) get(path, def); }
    public boolean getBoolean(String path, boolean def) { return (Boolean) get(path, def); }
}
