// vivo push SDK's LogUtil: tagged logging to android.util.Log; the client* variants log under "PushClient".
package hd;

import android.content.Context;
import android.util.Log;

public final class Logger2 {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void exception(String tag, String message, Throwable failure) {
        Log.e(tag, message, failure);
    }

    public static void clientDebug(Context context, String message) {
        Log.d("PushClient", message);
    }

    public static void clientInfo(Context context, String message) {
        Log.i("PushClient", message);
    }

    public static void clientError(Context context, String message) {
        Log.e("PushClient", message);
    }
}
