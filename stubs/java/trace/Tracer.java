// Stand-in for a trace logger: writes a value to the debug log.
package trace;

import android.util.Log;

public abstract class Tracer {
    public static void log(int value) {
        Log.d("Tracer", String.valueOf(value));
    }
}
