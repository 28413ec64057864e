// Stand-in for Bukkit's plugin: config.yml in the data folder, else the packed one.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        // An existing file gets no packed defaults behind it, unlike Bukkit.
        try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        try {
            Files.write(new File(dataFolder, "config.yml").toPath(), new Yaml().dumpAsMap(getConfig().values).getBytes("UTF-8"));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() {
        if (new File(dataFolder, "config.yml").exists()) return;
        // Re-dumps the parsed packed YAML, where Bukkit copies the file with its comments.
        config = null;
        saveConfig();
    }
}
