// CameraX's DualOutConfig under an obfuscated name: the primary (a) and secondary (b) output configs.
package y0;

public class a_2 {
    public Out a;
    public Out b;

    /** OutConfig: crop rect (d), rotation (f), mirroring (g) and format (c). */
    public static final class Out {
        public android.graphics.Rect d;
        public int f;
        public boolean g;
        public int c;
    }
}
