// Stand-in for a CameraX video output owner under an obfuscated name: r is its current surface, K re-sets it up.
package e1;

public class y0_2 {
    public Object r;

    public void K() {
    }
}
