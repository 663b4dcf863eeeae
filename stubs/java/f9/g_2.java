// A lock object under an obfuscated name: a is the shared unlocked marker.
package f9;

public class g_2 {
    public static final Object a = new Object();
}
