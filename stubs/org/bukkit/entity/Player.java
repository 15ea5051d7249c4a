/** Stand-in. */
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity {
    UUID getUniqueId();
    Location getLocation();
    Location getEyeLocation();
    PlayerInventory getInventory();
    boolean hasPermission(String name);
    boolean isSneaking();
    void playSound(Location location, String sound, float volume, float pitch);
    void sendMessage(String message);
}
