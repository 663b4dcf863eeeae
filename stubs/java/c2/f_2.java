// CameraX's Edge under an obfuscated name: b is the listener of the edge.
package c2;

public class f_2 {
    public Object b;
}
