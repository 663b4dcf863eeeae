/*
 * Serves two unrelated handlers, chosen by kind. Kind 0 treats target as a PushServiceConnection
 * and turns message 1001 into bind-timeout failure 8002003 on its client. Any other kind treats
 * target as an EventDispatcher: message 1 is processed and reported handled, and message 2 is
 * passed to the delegate. Returning false lets the Handler run its own handleMessage as well.
 */
package app.push;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import q7.Event;
import q7.EventDispatcher;

/**
 * 对 Handler.Callback 的实现
 */
public final class PushHandlerCallback implements Handler.Callback
{
    public final int kind;
    public final Object target;

    public PushHandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg)
    {
        switch (kind) {
            case 0:
                if (msg == null || msg.what != 1001) {
                    return false;
                }
                Log.e("AIDLSrvConnection", "bind core service time out");
                io.flutter.view.a_2 holder = ((PushServiceConnection) target).clientHolder;
                // Without a client, the timeout is only logged but is still reported as handled.
                if (holder != null) {
                    ((PushConnectionClient) holder.b).notifyFailed(8002003);
                }
                return true;
            default:
                EventDispatcher ed = ((EventDispatcher) target);
                int what = msg.what;
                if (what != 1) {
                    if (what != 2) {
                        return false;
                    }
                    ed.delegate.handle((Event) msg.obj);
                    // Returns false even after the delegate ran, so the Handler's own
                    // handleMessage also sees message 2.
                    return false;
                }
                Event e = (Event) msg.obj;
                ed.process(e);
                return true;
        }
    }
}
