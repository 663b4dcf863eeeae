// Stand-in for a future callback that reports a download's progress to its tracker: the tracker, the source, key and tag it reports under, and the failure path.
package app.codec;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProgressCallback {
    public Tracker tracker;
    public Object source;
    public Object key;
    public Object tag;

    public abstract void onFailure(Throwable failure);

    /** The progress state the callback updates under lock, and whether a request is in flight. */
    public abstract static class Tracker {
        public final Object lock = new Object();
        public final AtomicBoolean inFlight = new AtomicBoolean();
        public float progress;

        public abstract void refresh(boolean force);

        public abstract void onCompleted(Object source, Object key, float progress, Object tag);
    }
}
