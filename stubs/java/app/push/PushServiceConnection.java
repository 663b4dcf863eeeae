// Honor push SDK's ServiceConnection to the core service; clientHolder.b holds the PushConnectionClient.
package app.push;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class PushServiceConnection implements ServiceConnection {
    public io.flutter.view.a_2 clientHolder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
