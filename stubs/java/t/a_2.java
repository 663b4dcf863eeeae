// CameraX camera-pipe's camera state compat under an obfuscated name.
package t;

public class a_2 {

}
