/*
 * Handles the fireball-damage command. It requires exactly one argument that parses as a double,
 * then stores that text under "dmg" in the plugin config and saves the file.
 */
package me.sg.nfd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor{
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("setFireballDamage")) {
            if (args.length != 1) {
                sender.sendMessage(ChatColor.RED + "Incorrect format. /setFiraballDamage double");
                return true;
            }else{
                // The listener parses this value as a double, so reject anything else
                try {
                    Double.parseDouble(args[0]);
                } catch (NumberFormatException ex) {
                    sender.sendMessage(ChatColor.RED + "Incorrect format. /setFiraballDamage double");
                    return true;
                }
                sender.sendMessage(ChatColor.GREEN + "Fireball damage has been set to " + args[0]);
                // The raw text is stored, not the parsed double, so "2.50" is kept as typed; the
                // listeners read it with getString and parse it again on each hit.
                Main.getInstance().getConfig().set("dmg",args[0]);
                Main.getInstance().saveConfig();
                return true;
            }
        }
        // Returning true for any other command name keeps Bukkit from showing a usage message.
        return true;
    }
}
