// CameraX camera-pipe's camera control under an obfuscated name.
package s;

public class p0_2 {

}
