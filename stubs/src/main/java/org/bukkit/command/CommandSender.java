// Stand-in for Bukkit's command sender, here the console.
package org.bukkit.command;

public class CommandSender {
    private final String name;

    public CommandSender(String name) { this.name = name; }

    public String getName() { return name; }

    public void sendMessage(String message) { System.out.println(name + ": " + message); }

    public boolean hasPermission(String permission) { return true; }
}
