// Stand-in for a camera library's merged holder under an obfuscated name (library code not
// rebuilt): the camera interop configuration, b = camera callback, c = session listener.
package nd;

public class d0_2 {
    public Object b;
    public Object c;

    public d0_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
