/** Stand-in. */
package net.minecraft.server.v1_14_R1;

public class Entity {}
