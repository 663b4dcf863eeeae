// Glide's SingleRequest: its state verifier, lock and the resource it receives.
package request;

public class ResourceRequest {
    public StateVerifier stateVerifier = new StateVerifier();
    public final Object requestLock = new Object();
    public Object resource;
    public Object dataSource;

    /** StateVerifier: fails once the request has been recycled. */
    public static final class StateVerifier {
        public volatile boolean recycled;

        public void throwIfRecycled() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public void onResourceReady(Object resource, Object dataSource) {
        this.resource = resource;
        this.dataSource = dataSource;
    }
}
