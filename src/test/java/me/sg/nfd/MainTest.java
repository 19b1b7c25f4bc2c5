/*
 * Tests Main on the stub server. Each test starts from onEnable, then runs the setfireballdamage
 * command or a simulated fireball hit through hitWithFireball. It then checks the returned damage,
 * the stored "dmg" config value and the messages the player entity received.
 */
package me.sg.nfd;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.bukkit.ChatColor;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.junit.*;

public class MainTest implements Listener {
    /**
     * JUnit builds a new MainTest for each test, so every test gets a fresh plugin, config map and
     * empty message list.
     */
    Main main = new Main();
    Entity player = new Entity(EntityType.PLAYER);

    @Before public void enable() { main.onEnable(); }

    @Test public void enablingSetsTheDefaultDamage() throws Exception {
        assertEquals(2, main.hitWithFireball(player), 0);
    }

    @Test public void commandSetsANumber() {
        // The empty and non-numeric arguments each produce the usage message, and "2.5" produces
        // the confirmation, all in that order.
        for (String[] args : new String[][] {{}, {"x"}, {"2.5"}}) main.getCommand("setfireballdamage").execute(player, args);
        String usage = ChatColor.RED + "Incorrect format. /setFiraballDamage double";
        assertEquals(Arrays.asList(usage, usage, ChatColor.GREEN + "Fireball damage has been set to 2.5"), player.messages);
        assertEquals("2.5", main.getConfig().getString("dmg"));
    }

    @Test public void fireballHitsPlayersOnly() throws Exception {
        main.getConfig().set("dmg", "4.5");
        assertEquals(4.5, main.hitWithFireball(player), 0);
        // A non-player target keeps the event's base damage of 6.
        assertEquals(6, main.hitWithFireball(new Entity(EntityType.FIREBALL)), 0);
        assertTrue(player.messages.isEmpty());
    }

    /**
     * The stub dispatches HIGHEST handlers before MONITOR ones, so this overwrites the damage with
     * 1 before the last pass.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void otherPlugin(EntityDamageByEntityEvent e) { e.setDamage(1); }

    @Test public void playerIsWarnedOfAnotherPlugin() throws Exception {
        main.registerEvents(this, main);
        main.hitWithFireball(player);
        assertEquals(3, player.messages.size());
    }
}
