// Stand-in for datatransport's Transport: this host uploads no telemetry, so events sent are dropped.
package runtime;

import event.Event;

public final class Transport {
    public void send(Event event) {
    }
}
