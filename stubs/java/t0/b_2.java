// CameraX's capture-result image info under an obfuscated name: a is the capture result.
package t0;

import n0.x_2;

public class b_2 {
    public x_2 a;
}
