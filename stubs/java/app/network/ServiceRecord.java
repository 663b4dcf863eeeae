// Stand-in for MiPush's OAID service binding state: the context and connection, the device id read, the state (2 once done) and the lock waiters sleep on.
package app.network;

import android.content.Context;
import android.content.ServiceConnection;

public class ServiceRecord {
    public Context context;
    public ServiceConnection connection;
    public String device;
    public int state;
    public final Object lock = new Object();
}
