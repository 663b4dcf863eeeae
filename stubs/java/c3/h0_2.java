// Stand-in for Media3's SystemHandlerWrapper under an obfuscated name: a is the wrapped Handler, c posts a task to it.
package c3;

import android.os.Handler;

public class h0_2 {
    public final Handler a;

    public h0_2(Handler a) {
        this.a = a;
    }

    public boolean c(Runnable task) {
        return a.post(task);
    }
}
