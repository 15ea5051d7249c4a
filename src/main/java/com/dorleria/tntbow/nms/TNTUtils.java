/*
 * Lets each server version attach the launching player to spawned TNT.
 */
package com.dorleria.tntbow.nms;

import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;

public interface TNTUtils {

    public void setTntOwner(Player player, TNTPrimed tnt);

}
