// Stand-in for EmojiCompat's font metadata loader under an obfuscated name (library code not
// rebuilt): d = its lock, f = the loading executor, b = start loading for a callback.
package p2;

import java.util.concurrent.Executor;

public class n_2 {
    public final Object d = new Object();
    public Executor f;
    public j pending;

    public void b(j callback) {
        synchronized (d) {
            pending = callback;
        }
    }
}
