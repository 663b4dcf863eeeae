// MiPush SDK's debug-mode check run for a debuggable app (kind 1); logs the app id.
package pushsdk;

public class PushDebugTask implements Runnable {
    public android.content.Context context;
    public int kind;

    public PushDebugTask(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("MiPush", "debug app " + context.getPackageName());
    }
}
