// MiPush SDK's MiPushClient environment: the application context and the service hooks register runs
// (the stand-in has no push service: the hooks only log).
package pushsdk;

import android.content.Context;
import android.util.Log;

public final class PushEnv {
    public static Context appContext;

    public static void reportCallback(Object result, String method) {
        Log.d("MiPush", "callback " + method + " " + result);
    }

    public static void initServices(Context context) {
        Log.d("MiPush", "init services for " + context.getPackageName());
    }

    public static void checkUpdates(Context context) {
        Log.d("MiPush", "check updates for " + context.getPackageName());
    }

    public static void syncState(Context context) {
        Log.d("MiPush", "sync state for " + context.getPackageName());
    }

    public static void startServices(Context context) {
        Log.d("MiPush", "start services for " + context.getPackageName());
    }
}
