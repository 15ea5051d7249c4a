/*
 * Launches a primed TNT entity in the direction a player is looking when they sneak and left-click
 * air while holding a bow, subject to permissions, a per-player cooldown and, if configured, using
 * up one TNT item. The constructor reads every setting from the plugin config once.
 * onPlayerInteract filters the event and asks cooldownHasElapsed whether the player may launch. It
 * then spawns the TNT, passes it to TNTUtils.setTntOwner and stores the launch time in the
 * cooldown map, which cooldownHasElapsed reads and clears.
 */
package com.dorleria.tntbow;

import com.dorleria.tntbow.nms.TNTUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class LeftClickHandler implements Listener {
    private TNTUtils tntUtils;
    /**
     * Holds the time of each player's last launch in epoch milliseconds, keyed by UUID; an entry
     * lasts until a later check finds the delay has passed.
     */
    private Map<UUID, Long> cooldown;
    private int cooldownDelay;
    /**
     * Stored as a whole number, so it can scale the launch speed only in integer steps.
     */
    private int velocityMultiplier;
    private String cooldownMessage;
    private String successMessage;
    private String successSound;
    private boolean requiresTnt;

    /**
     * Each getter falls back to the default shown when the key is missing, and fields are set only
     * here, so later config changes are not seen by this instance.
     */
    public LeftClickHandler(TNTBow tntBow) {
        this.tntUtils = tntBow.getTntUtils();
        this.cooldown = new HashMap<>();
        cooldownDelay = tntBow.getConfig().getInt("cooldownDelay", 5);
        cooldownMessage = tntBow.getConfig().getString("message.cooldown",
                "&cPlease wait to use this ability again");
        successMessage = tntBow.getConfig().getString("message.success","&cWhoosh!");
        successSound = tntBow.getConfig().getString("successSound","entity.item.pickup");
        velocityMultiplier = tntBow.getConfig().getInt("velocityMultiplier", 1);
        requiresTnt = tntBow.getConfig().getBoolean("requiresTNT", true);
    }

    private boolean hasTnt(Player player) {
        return player.getInventory().contains(Material.TNT);
    }

    private boolean cooldownHasElapsed(Player player) {

        // Returning before the map lookup means a bypassing player's stored time is never removed
        // here.
        if (player.hasPermission("tntbow.bypass.cooldown")) {
            return true;
        }

        UUID uuid = player.getUniqueId();

        if (!cooldown.containsKey(uuid)) {
            return true;
        }

        // Elapsed time is truncated to whole seconds and must reach the delay, so with a delay of
        // 5 a use 4.9 seconds later is still refused; the next allowed use comes after 5 full
        // seconds.
        long timeElapsed = System.currentTimeMillis() - cooldown.get(uuid);
        long timeElapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(timeElapsed);

        if(timeElapsedSeconds >= cooldownDelay) {
            // Removing the entry means the next call returns true at the containsKey check without
            // recomputing time.
            cooldown.remove(uuid);
            return true;
        }
        else
        {
            return false;
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {

        Player player = event.getPlayer();

        // All five conditions must hold; any other interaction is ignored without a message.
        if (event.getAction() != Action.LEFT_CLICK_AIR
            || event.getItem() == null
            || event.getItem().getType() != Material.BOW
            || !player.isSneaking()
            || !player.hasPermission("tntbow.use")) {
            return;
        }

        if (cooldownHasElapsed(player)) {

            // TNT is taken only when the config requires it and the player lacks the bypass
            // permission.
            if(requiresTnt && !player.hasPermission("tntbow.bypass.tnt")) {

                if(!hasTnt(player))
                {
                    // Failing here sends no message and records no cooldown.
                    return;
                }

                // Takes a single TNT from whichever inventory slot holds one.
                player.getInventory().removeItem(new ItemStack(Material.TNT, 1));
            }

            Location playerLoc = player.getLocation();
            // The look direction is scaled to unit length and then multiplied, so a multiplier of
            // 2 gives a velocity of length 2.
            Vector velocity = player.getEyeLocation().getDirection().normalize().multiply(velocityMultiplier);
            // Spawns at the player's feet; requireNonNull throws a NullPointerException if the
            // location has no world.
            TNTPrimed tnt = Objects.requireNonNull(playerLoc.getWorld()).spawn(playerLoc, TNTPrimed.class);
            tntUtils.setTntOwner(player, tnt);
            tnt.setVelocity(velocity);
            // The time is recorded after every launch, including for players who bypass the
            // cooldown.
            cooldown.put(player.getUniqueId(), System.currentTimeMillis());
            player.playSound(playerLoc, successSound, 2, 2);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', successMessage));

        }
        else {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', cooldownMessage));
        }
    }
}
