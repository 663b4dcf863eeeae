// MiPush SDK's device id updater (kind 3): reads the device ids again through the id manager.
package support;

public class DeviceIdUpdater implements Runnable {
    public int kind;

    public DeviceIdUpdater(int kind) {
        this.kind = kind;
    }

    public final java.util.HashMap<String, String> ids = new java.util.HashMap<>();

    @Override
    public void run() {
        if (pushsdk.PushEnv.appContext != null) {
            app.network.OaidManager.getInstance(pushsdk.PushEnv.appContext).putIds(ids);
        }
    }
}
