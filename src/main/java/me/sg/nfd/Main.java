/*
 * Overrides the damage that fireballs deal to players with a configured value, then checks that
 * the value held. On enable, it stores itself in the static instance that the command executor
 * uses, registers that executor, writes the default config if there is none, and registers its own
 * two handlers. Both handlers act only when the damager is a fireball and the target is a player,
 * and they read "dmg" from the config again on every event.
 */
package me.sg.nfd;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public static Main instance;

    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        this.getLogger().info(ChatColor.GREEN + "Reduce Fireball Damage plugin enabled");
        this.getCommand("setfireballdamage").setExecutor(new Commands());
        this.saveDefaultConfig();
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * HIGHEST handlers run after lower priorities, so this override replaces any change those
     * handlers made to the damage.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onExplode(EntityDamageByEntityEvent e){
        if (e.getDamager().getType().equals(EntityType.FIREBALL) && e.getEntityType().equals(EntityType.PLAYER)) {
            double dmg = Double.parseDouble(this.getConfig().getString("dmg"));
            e.setDamage(dmg);
        }
    }

    /**
     * MONITOR handlers run after every other priority, so a different value here means some other
     * handler changed the damage after the override.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onExplodeMonitor(EntityDamageByEntityEvent e){
        if (e.getDamager().getType().equals(EntityType.FIREBALL) && e.getEntityType().equals(EntityType.PLAYER)) {
            double dmg = Double.parseDouble(this.getConfig().getString("dmg"));
            // The comparison is exact, so 2.5 configured and 2.5 set compare equal.
            if (e.getDamage() != dmg){
                e.getEntity().sendMessage(ChatColor.RED + "Reduce Fireball damage plugin did not function properly.");
                e.getEntity().sendMessage(ChatColor.RED + "Please check to see if you have any other plugin installed that might interfere.");
                e.getEntity().sendMessage(ChatColor.RED + "Report this bug to PluginDev#0000 and provide him with a list of plugin you have installed.");
            }
        }
    }
}
