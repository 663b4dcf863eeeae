// CameraX camera-pipe's camera callback map under an obfuscated name.
package s;

public class n_2 {

}
