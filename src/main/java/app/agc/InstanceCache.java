/*
 * Holds a single static map of instances, shared process-wide through the class.
 */
package app.agc;

import java.util.HashMap;

public abstract class InstanceCache {
    public static final HashMap instances = new HashMap<>();
}
