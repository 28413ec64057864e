// Stand-in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name) { super(name); }

    /**
     * Always denies, unlike Bukkit, which checks granted permissions.
     */
    @Override
    public boolean hasPermission(String permission) { return false; }

    public void sendTitle(String title, String subtitle) { System.out.println(getName() + " title: " + title + " / " + subtitle); }
}
