// Stand-in for datatransport's TransportRuntime: initialised once with a context, then makes transport factories for a destination.
package runtime;

import android.content.Context;

import com.xiaomi.push.service.p0_2;

import destination.Encoding;

public final class Firelog {
    private static volatile Firelog instance;

    public final Context context;

    private Firelog(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (Firelog.class) {
                if (instance == null) {
                    instance = new Firelog(context.getApplicationContext());
                }
            }
        }
    }

    public static Firelog instance() {
        Firelog runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public p0_2 forEncoding(Encoding destination) {
        return new p0_2(destination);
    }
}
