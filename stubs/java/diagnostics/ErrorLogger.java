// protobuf-micro's unexpected-failure report: logs the message.
package diagnostics;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void record(String message) {
        Log.e("ErrorLogger", message);
    }
}
