// Google datatransport's upload side under a renamed spelling (library code not rebuilt): store is
// the event store, scheduler the upload scheduler.
package shared;

public class TransportBackend {
    public Object store;
    public Object scheduler;
}
