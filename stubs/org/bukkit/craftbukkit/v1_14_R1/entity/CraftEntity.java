/** Stand-in. */
package org.bukkit.craftbukkit.v1_14_R1.entity;

/**
 * Unlike CraftBukkit's, this implements no Bukkit Entity interface.
 */
public abstract class CraftEntity {
    public abstract net.minecraft.server.v1_14_R1.Entity getHandle();
}
