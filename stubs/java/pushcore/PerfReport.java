// MiPush SDK's perf report: pending perf records.
package pushcore;

import java.util.HashMap;

public class PerfReport implements report.Flushable {
    public final HashMap pending = new HashMap();

    @Override
    public synchronized void flush() {
        pending.clear();
    }
}
