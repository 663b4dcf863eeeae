// CameraX's image info under an obfuscated name.
package ia;

public class d_2 {
}
