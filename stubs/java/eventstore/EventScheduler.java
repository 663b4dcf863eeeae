// Google datatransport's upload scheduler under a renamed spelling (library code not rebuilt):
// schedules an upload for a transport context.
package eventstore;

import transport.TransportContext;

public interface EventScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
