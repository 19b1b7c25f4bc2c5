// Stand-in for the Bukkit API and the server.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration(load("/config.yml"));
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    static Map<String, Object> load(String name) { return new Yaml().load(JavaPlugin.class.getResourceAsStream(name)); }
    public void onEnable() {}
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public Logger getLogger() { return Logger.getGlobal(); }
    /**
     * These two do nothing here, while Bukkit writes config.yml into the plugin's data folder.
     */
    public void saveDefaultConfig() {}
    public void saveConfig() {}
    public FileConfiguration getConfig() { return config; }
    /**
     * Creates any name on demand, while Bukkit returns null for commands not declared in
     * plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public double hitWithFireball(Entity entity) throws Exception {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(new Entity(EntityType.FIREBALL), entity, 6);
        for (EventPriority priority : EventPriority.values()) for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            // Calls every annotated method with this event whatever its parameter type, while
            // Bukkit matches handlers to the event class.
            if (handler != null && handler.priority() == priority) method.invoke(listener, event);
        }
        return event.getDamage();
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) load("/plugin.yml").get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Entity player = new Entity(EntityType.PLAYER);
        if (args.length > 0) plugin.getCommand(args[0]).execute(player, Arrays.copyOfRange(args, 1, args.length));
        System.out.println("Fireball damage: " + plugin.hitWithFireball(player));
    }
}
