/*
 * Bukkit plugin that greets each joining player with a configurable message and lets permitted
 * senders change it with the motd command. The shared state is the plugin config, under the keys
 * motd, servername and title. onCommand writes these keys and saves them. onPlayerJoin reads them
 * back, fills in %player% and %servername%, translates & color codes and literal \n, then sends
 * the result as chat or as a title subtitle.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleMOTD extends JavaPlugin implements Listener{
    
    
    @Override
    public void onEnable(){
        // Registers this instance's handlers. Without it onPlayerJoin never runs.
        Bukkit.getPluginManager().registerEvents(this,this);
        System.out.println("[SimpleMOTD] Enabled.\nPlease support PluginDev in any way you can if you do use this plugin.\nJust using it is greatly appreciated. -PluginDev");
        // Writes the bundled config only when none exists, so the join handler has motd and
        // servername to read.
        saveDefaultConfig();
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        
        if(cmd.getName().equalsIgnoreCase("motd")){  
            // Senders without the permission get no reply, but true is still returned, so no usage
            // text appears.
            if(sender.hasPermission("simplemotd.admin")){
                // The subcommand checks are separate ifs, so an unknown first word produces no
                // output.
                if(args.length > 0){
                    if(args[0].equalsIgnoreCase("set")){            
                        // Example: "/motd set Hi &aall" stores "Hi &aall". A bare "set" stores an
                        // empty string.
                        getConfig().set("motd", getArguments(args,1));
                        saveConfig();
                        sender.sendMessage(color("&7[&3SimpleMOTD&7] &bMOTD has been set to: \n&r" + getConfig().getString("motd").replace("\\n", "\n")));
                    }
                    
                    // The length check keeps args[1] in range.
                    if(args[0].equalsIgnoreCase("server") && args.length > 1){
                        if(args[1].equalsIgnoreCase("set")){
                            getConfig().set("servername", getArguments(args,2));
                            sender.sendMessage(color("&7[&3SimpleMOTD&7] &bServer Name has been set to: \n&r" + getArguments(args,2)));
                            saveConfig();

                        }

                        if(args[1].equalsIgnoreCase("check")){
                            sender.sendMessage(color("&7[&3SimpleMOTD&7] &bServer Name is set to &r" + getConfig().getString("servername")));

                        }                     
                    }
                    
                    if(args[0].equalsIgnoreCase("reload")){
                        this.reloadConfig();
                        sender.sendMessage(color("&7[&3SimpleMOTD&7] &bConfiguration files have been successfully reloaded"));
                        
                    }
                    
                    if(args[0].equalsIgnoreCase("title")){
                        // Flips the flag. A missing key reads as false, so the first use turns
                        // titles on.
                        getConfig().set("title", !(getConfig().getBoolean("title")));
                        saveConfig();
                        sender.sendMessage(color("&7[&3SimpleMOTD&7] &bTitle MOTD has been set to " + getConfig().getBoolean("title")));
                    }
                    
                    
                    
                }else{
                  sender.sendMessage(color("&7[&3SimpleMOTD&7] &bThe current MOTD of the server is: \n&r" + getConfig().getString("motd").replace("\\n", "\n")));  
                }
                
            }
            return true;
            
        }
        

        
        return false;
    }
    
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // Placeholders are filled before color translation, so & codes inside the player or server
        // name are translated too.
        String message = color(getConfig().getString("motd").replace("%player%", p.getName()).replace("%servername%", getConfig().getString("servername")));
        // A literal backslash followed by n in the config becomes a real line break.
        message = message.replace("\\n", "\n");
        if(getConfig().getBoolean("title")){
            // The title is blank, and the message goes in as the subtitle.
            p.sendTitle(" ",message);
        }else{
            p.sendMessage(message);
        }
        
    }
    
    public String color(String msg) {

        return ChatColor.translateAlternateColorCodes('&', msg);

    }

    /**
     * Joins args from start to the end with single spaces. If start is at or past the length, it
     * returns an empty string.
     */
    public String getArguments(String[] args, int start) {
        StringBuilder bldr = new StringBuilder();
        for (int i = start; i < args.length; i++) {
            if (i != start)bldr.append(" ");
            bldr.append(args[i]);
        }
        return bldr.toString();
    }
    
}
