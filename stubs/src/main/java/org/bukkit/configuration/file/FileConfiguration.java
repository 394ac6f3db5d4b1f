// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
    final Path file;
    final Map<String, Object> defaults;

    public FileConfiguration(Path file, InputStream defaults) throws IOException {
        super(Files.exists(file) ? new Yaml().load(Files.readString(file)) : new LinkedHashMap<>());
        this.file = file;
        this.defaults = new Yaml().load(defaults);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        if (value) {
            copy(defaults, map);
        }
    }

    @SuppressWarnings("unchecked")
    static void copy(Map<String, Object> from, Map<String, Object> to) {
        from.forEach((key, value) -> {
            Object old = to.putIfAbsent(key, value);
            if (old instanceof Map && value instanceof Map) {
                copy((Map<String, Object>) value, (Map<String, Object>) old);
            }
        });
    }

    /**
     * Bukkit's FileConfiguration.save takes a target file; this one writes back to the file it was
     * loaded from.
     */
    public void save() throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file, new Yaml(options).dump(map));
    }
}
