// Stand-in for vivo push's cache of client records.
package push.cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClientCache {
    public static final ConcurrentHashMap clients = new ConcurrentHashMap();
}
