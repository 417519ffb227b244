// Stand-in for at.lorenz.api: a config file of "path: value" lines.
package at.lorenz.api.minecraft.smart;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class SmaConfig {
    private final Path file;
    private final Map<String, String> values = new TreeMap<>();

    public SmaConfig(String path) {
        file = Path.of(path);
    }

    public SmaConfig load() {
        try {
            for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
                String[] pair = line.split(": ", 2);
                values.put(pair[0], pair[1]);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public List<String> getSection(String path) {
        return values.keySet().stream().filter(key -> key.startsWith(path + "."))
                .map(key -> key.substring(path.length() + 1).split("\\.")[0]).distinct().toList();
    }

    public SmartLocation getLocation(String path) {
        return SmartLocation.parse(values.get(path));
    }

    public void set(String path, SmartLocation location) {
        values.put(path, location.toString());
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, values.entrySet().stream().map(entry -> entry.getKey() + ": " + entry.getValue()).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
