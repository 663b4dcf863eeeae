// Stand-in for EmojiCompat's loader callback under an obfuscated name (library code not rebuilt):
// the init callback and the executor it reports on.
package p2;

import java.util.concurrent.ThreadPoolExecutor;

public class j {
    public final util.id_2 a;
    public final ThreadPoolExecutor b;

    public j(util.id_2 a, ThreadPoolExecutor b) {
        this.a = a;
        this.b = b;
    }
}
