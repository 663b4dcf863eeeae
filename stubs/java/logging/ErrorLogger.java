// A library's unexpected-state report: logs it as an error.
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static void report(String message) {
        Log.e("ErrorLogger", message);
    }
}
