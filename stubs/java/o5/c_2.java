// Media3's muxer BufferInfo under an obfuscated name: presentation time, size and flags of a sample.
package o5;

public class c_2 {
    public final long a;
    public final int b;
    public final int c;

    public c_2(long a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
