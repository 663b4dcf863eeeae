// Stand-in for Media3's NetworkTypeObserver.Receiver under an obfuscated name: b is the observer it reports to.
package c3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class t_2 extends BroadcastReceiver {
    public final int kind;
    public final Object b;

    public t_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
