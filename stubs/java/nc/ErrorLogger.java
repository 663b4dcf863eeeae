// Stand-in for a library error logger: writes the message to the error log.
package nc;

import android.util.Log;

public abstract class ErrorLogger {
    public static void log(String message) {
        Log.e("ErrorLogger", message);
    }
}
