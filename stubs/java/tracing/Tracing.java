// The Flutter embedding's TraceSection under a renamed spelling: opens an android.os.Trace section.
package tracing;

import android.os.Trace;

public final class Tracing {
    private Tracing() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }
}
