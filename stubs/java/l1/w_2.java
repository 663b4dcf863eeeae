// Stand-in for CameraX's encoder input under an obfuscated name (library code not rebuilt): l = its
// encoder.
package l1;

public class w_2 {
    public y_2 l;
}
