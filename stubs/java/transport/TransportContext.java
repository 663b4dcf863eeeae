// Google datatransport's TransportContext under a renamed spelling (library code not rebuilt): the
// backend, priority and extras events are sent with.
package transport;

public class TransportContext {
    public final String backendName;
    public final int priority;
    public final String extras;

    public TransportContext(String backendName, int priority, String extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
