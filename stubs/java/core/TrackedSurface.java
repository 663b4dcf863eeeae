// CameraX's DeferrableSurface: its termination future, use count and closed state; the counts of surfaces
// in use and in total.
package core;

import android.util.Log;
import java.util.concurrent.atomic.AtomicInteger;

public class TrackedSurface {
    public java.util.concurrent.Future terminationFuture;
    public final Object lock = new Object();
    public Boolean closed = Boolean.FALSE;
    public int useCount;

    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();

    public void logCounts(int used, int total, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
