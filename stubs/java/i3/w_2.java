// Stand-in for Media3's shared AudioTrack release executor under an obfuscated name (library code
// not rebuilt): r = its lock, t = pending releases, s = the executor.
package i3;

import java.util.concurrent.ExecutorService;

public final class w_2 {
    public static final Object r = new Object();
    public static int t;
    public static ExecutorService s;

    private w_2() {
    }
}
