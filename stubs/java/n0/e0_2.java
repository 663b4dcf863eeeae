// CameraX's camera info under an obfuscated name.
package n0;

public class e0_2 {

}
