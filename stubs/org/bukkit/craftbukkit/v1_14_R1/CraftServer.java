/** Stand-in. */
package org.bukkit.craftbukkit.v1_14_R1;

public abstract class CraftServer implements org.bukkit.Server {}
