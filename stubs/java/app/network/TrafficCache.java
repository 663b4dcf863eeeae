// MiPush's traffic cache: records waiting to be flushed to traffic.db, and the database helper.
package app.network;

import java.util.ArrayList;

import app.storage.TrafficDbHelper;

public final class TrafficCache {
    public static final Object lock = new Object();
    public static final ArrayList<TrafficRecord> pending = new ArrayList<>();
    public static TrafficDbHelper dbHelper;

    private TrafficCache() {
    }
}
