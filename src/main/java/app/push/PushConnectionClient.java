/*
 * Tracks one binding to a remote push service: the connection to unbind, the listener told about
 * failures, and the current remote interface. setService keeps a death watch on the binder of the
 * stored interface and drops the watch on the one it replaces. When that binder dies, binderDied
 * turns the death into a failure, and notifyFailed clears the service, records state 1 and calls
 * the listener. unbindService2 gets its Context through PushSdk.instance, so it needs the SDK to
 * be initialized.
 */
package app.push;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 服务连接的客户端
 */
public final class PushConnectionClient implements IBinder.DeathRecipient
{
    public PushServiceConnection connection;
    public PushConnectionListener listener;
    public PushInvoke service;

    /**
     * Starts at 0, and notifyFailed sets it to 1; being atomic, the value written on a binder
     * thread is visible on other threads.
     */
    public final AtomicInteger state = new AtomicInteger(0);

    public PushConnectionClient(PushConnectionListener listener)
    {
        this.listener = listener;
    }

    public final void unbindService2()
    {
        Log.i("PushConnectionClient", "enter unbind");
        if (connection != null) {
            try {
                Log.i("AIDLSrvConnection", "trying to unbind service.");
                // getContext throws a RuntimeException while the SDK is uninitialized; the catch
                // below logs it instead of propagating it.
                PushSdk.instance.getContext().unbindService(connection);
            } catch (Exception e) {
                Log.e("AIDLSrvConnection", "on unBind service exception:" + e.getMessage());
            }
            // Cleared even when unbinding threw, so a repeated call skips the unbind.
            connection = null;
        }
    }

    /**
     * 通知连接错误，这里调用 PushConnectionListener#onConnectionFailed(int)
     */
    public final void notifyFailed(int errorCode)
    {
        Log.i("PushConnectionClient", "notifyFailed result: " + errorCode);

        // Clearing the service first removes the death watch, so a binder that dies afterwards
        // does not report a second failure.
        setService(null);
        // 1 表示连接失败
        state.set(1);
        if (listener != null) {
            listener.onConnectionFailed(errorCode);
        }
    }

    @Override
    public final void binderDied()
    {
        Log.i("PushConnectionClient", "binder died.");

        setService(null);
        // setService(null) runs again inside notifyFailed; that second call finds no stored
        // service and does nothing.
        notifyFailed(8002002);
    }

    public final synchronized void setService(PushInvoke service)
    {
        if (this.service != null) {
            // Unlinks the outgoing binder so its later death no longer calls binderDied on this
            // client.
            this.service.asBinder().unlinkToDeath(this, 0);
        }
        if (service != null) {
            IBinder binder = service.asBinder();
            try {
                binder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                // The interface is still stored below when linking fails, but its death will then
                // go unnoticed.
                Log.e("PushConnectionClient", "link to death fail.");
            }
        }
        this.service = service;
    }
}
