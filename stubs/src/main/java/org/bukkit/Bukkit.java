// Stand-in for Bukkit and a server: loads the plugin, then runs the lines typed on standard input.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name"));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            if (words.length < 2) continue;
            String name = words[0], command = words[1].substring(1);
            if (words[1].equals("joins")) {
                pluginManager.callEvent(new PlayerJoinEvent(new Player(name)));
            } else if (words[1].startsWith("/") && ((Map<?, ?>) yml.get("commands")).containsKey(command)) {
                // Only commands listed in plugin.yml reach the plugin, and the label is always
                // that name, where Bukkit passes the alias typed.
                plugin.onCommand(name.equals("console") ? new CommandSender(name) : new Player(name), new Command(command), command, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
