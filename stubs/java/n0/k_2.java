// CameraX's OutputConfig under an obfuscated name.
package n0;

/**
 * Holds an output's surface, shared surfaces, mirror mode, surface group id and dynamic range in
 * public fields the constructor sets.
 */
public class k_2 {
    public n0.b1_2 surface;
    public java.util.List sharedSurfaces;
    public int mirrorMode;
    public int surfaceGroupId;
    public h0.k0_2 dynamicRange;

    public k_2(n0.b1_2 surface, java.util.List sharedSurfaces, int mirrorMode, int surfaceGroupId, h0.k0_2 dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
