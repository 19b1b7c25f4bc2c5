// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Paths are flat map keys here, while Bukkit splits them on dots into nested sections.
 */
public class FileConfiguration {
    private final Map<String, Object> values;
    public FileConfiguration(Map<String, Object> values) { this.values = values; }
    public String getString(String path) { return Objects.toString(values.get(path), null); }
    public void set(String path, Object value) { values.put(path, value); }
}
