/** Stand-in. */
package org.bukkit.util;

public abstract class Vector {
    public abstract Vector normalize();
    public abstract Vector multiply(int m);
}
