// kotlinx.coroutines' SafeCollector under an obfuscated name (library code not rebuilt): b = the
// context it collects in.
package yf;

public class r_2 {
    public final ye.g_2 b;

    public r_2(ye.g_2 b) {
        this.b = b;
    }
}
