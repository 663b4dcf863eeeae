// MiPush SDK's scheduled service job (kind 0: check the push service version).
package pushsdk;

public class ServiceTask implements Runnable {
    public android.content.Context context;
    public int kind;

    public ServiceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("MiPush", "service task " + kind + " for " + context);
    }
}
