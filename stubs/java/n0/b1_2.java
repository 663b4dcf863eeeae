// CameraX's surface for output settings under an obfuscated name.
package n0;

public class b1_2 {

}
