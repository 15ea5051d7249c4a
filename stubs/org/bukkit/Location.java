/** Stand-in. */
package org.bukkit;

import org.bukkit.util.Vector;

public abstract class Location {
    public abstract World getWorld();
    public abstract Vector getDirection();
}
