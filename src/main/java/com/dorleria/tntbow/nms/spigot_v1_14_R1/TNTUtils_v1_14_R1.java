/*
 * Records a player as the source of a primed TNT by reflectively writing the player's server-side
 * entity into the private source field of the TNT's server-side entity; a missing field is only
 * printed and leaves the TNT unchanged.
 */
package com.dorleria.tntbow.nms.spigot_v1_14_R1;

import com.dorleria.tntbow.nms.TNTUtils;

import java.lang.reflect.Field;

import net.minecraft.server.v1_14_R1.EntityTNTPrimed;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;

public class TNTUtils_v1_14_R1 implements TNTUtils {

    @Override
    public void setTntOwner(Player player, TNTPrimed tnt) {
        try {
            Field source = EntityTNTPrimed.class.getDeclaredField("source");
            source.setAccessible(true);
            // Both casts require CraftBukkit objects; anything else throws ClassCastException,
            // which the catch does not cover.
            source.set(((CraftEntity) tnt).getHandle(), ((CraftEntity) player).getHandle());
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
