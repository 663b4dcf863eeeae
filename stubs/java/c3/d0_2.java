// A camera library's merged value holder under its obfuscated name (library code not rebuilt): the
// camera-pipe integration's dependencies, read back as a (lazy pipe), d (settings), e (pipe config).
package c3;

public class d0_2 {
    public Object a;
    public Object d;
    public Object e;
}
