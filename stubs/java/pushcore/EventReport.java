// MiPush SDK's event report: pending events by type.
package pushcore;

import java.util.HashMap;

public class EventReport implements report.Flushable {
    public final HashMap pending = new HashMap();

    @Override
    public synchronized void flush() {
        pending.clear();
    }
}
