// Stand-in for the camera-pipe engine's thread configuration under an obfuscated name (library
// code not rebuilt): the camera executor and the mask of defaulted settings.
package a0;

public class a0_2 {
    public final r0.f_2 a;
    public final int b;

    public a0_2(r0.f_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
