// Stand-in for Bukkit's configuration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    public final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) { this.values = values; }

    /**
     * Dotted paths stay flat keys here, unlike Bukkit, which nests them.
     */
    public void set(String path, Object value) { values.put(path, value); }

    public String getString(String path) { return Objects.toString(values.get(path), null); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
}
