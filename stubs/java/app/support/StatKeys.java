// Stand-in for MiPush's key of a perf report within its category#name group: its code.
package app.support;

import app.metrics.StatEvent;

public abstract class StatKeys {
    public static String keyOf(StatEvent event) {
        return String.valueOf(event.code);
    }
}
