/*
 * Wraps one NetworkInfo and remembers each queried value in a map keyed by the getter's name, so
 * repeated reads return the first result. lookup fills the map on first use, and getType and
 * getSubtypeName are typed front ends to it.
 */
package app.network;

import android.net.NetworkInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * This class is a wrapper of {@link android.net.NetworkInfo}, which
 * caches the values of methods including getDetailedState, getState,
 * getType, getTypeName, getSubtypeName, getSubtype, isConnected.
 */
public final class NetworkInfoCache {

    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public final NetworkInfo info;

    public NetworkInfoCache(final NetworkInfo info) {
        this.info = info;
    }

    public final Object lookup(final String func) {
        // Double-checked: the unlocked check skips locking once a value is cached, and the second
        // check inside the lock stops a thread from re-reading after another has stored it. The
        // lock is the name string, so only callers passing the same String instance wait for each
        // other.
        if (!cache.containsKey(func)) {
            synchronized (func) {
                if (!cache.containsKey(func)) {
                    Object val = null;
                    switch (func) {
                        case "getType":
                            val = info.getType();
                            break;
                        case "isConnected":
                            val = info.isConnected();
                            break;
                        case "getSubtypeName":
                            val = info.getSubtypeName();
                            break;
                        case "getTypeName":
                            val = info.getTypeName();
                            break;
                        case "getSubtype":
                            val = info.getSubtype();
                            break;
                        case "getDetailedState":
                            val = info.getDetailedState();
                            break;
                        case "getState":
                            val = info.getState();
                            break;
                        default:
                            break;
                    }
                    // Null results are not stored, so a getter that returns null, or an unknown
                    // name, is queried again on every call and lookup returns null.
                    if (val != null) {
                        cache.put(func, val);
                    }
                }
            }
        }
        return this.cache.get(func);
    }

    public final int getType() {
        return (Integer) lookup("getType");
    }

    public final String getSubtypeName() {
        return (String) lookup("getSubtypeName");
    }
}
