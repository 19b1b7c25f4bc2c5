// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender {
    private final EntityType type;
    public final List<String> messages = new ArrayList<>();
    public Entity(EntityType type) { this.type = type; }
    public EntityType getType() { return type; }
    /**
     * Also records messages, which Bukkit entities do not do.
     */
    public void sendMessage(String message) { System.out.println(message); messages.add(message); }
}
