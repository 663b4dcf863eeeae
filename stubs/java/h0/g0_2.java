// Stand-in for CameraX's camera settings under an obfuscated name (library code not rebuilt).
package h0;

public class g0_2 {
}
