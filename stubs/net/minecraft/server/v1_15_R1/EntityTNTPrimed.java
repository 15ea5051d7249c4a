/** Stand-in. */
package net.minecraft.server.v1_15_R1;

public class EntityTNTPrimed extends Entity {
    private Entity source;

    public Entity getSource() { return source; }
}
