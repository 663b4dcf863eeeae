/*
 * Returns a FirelogClient fetched from a shared InstanceCache that is created on first use, keyed
 * by a fresh FirelogConfig, with lookups done under the class lock.
 */
package app.collect;

import util.InstanceCache;

public abstract class FirelogInstances {
    public static InstanceCache cache;

    public static synchronized FirelogClient getInstance() {
        // Bit set of the required properties that were assigned: 1 = enableFirelog, 2 = firelogEventType.
        byte setProperties = (byte) ((byte) 1 | 2);
        // Since 1 | 2 is 3, this branch is taken and the cache lookup runs.
        if (setProperties == 3) {
            FirelogConfig firelogConfig = new FirelogConfig();
            FirelogClient client;
            synchronized (FirelogInstances.class) {
                // The static synchronized method already holds this same lock, so cache creation
                // and lookup happen once at a time.
                if (cache == null) {
                    cache = new InstanceCache(2);
                }
                client = (FirelogClient) cache.get(firelogConfig);
            }
            return client;
        }
        // Each unset bit adds its name, so setProperties 1 would give "Missing required
        // properties: firelogEventType".
        StringBuilder sb = new StringBuilder();
        if ((setProperties & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((setProperties & 2) == 0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
