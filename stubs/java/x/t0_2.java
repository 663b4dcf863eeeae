// CameraX camera-pipe's request control under an obfuscated name.
package x;

public class t0_2 {

}
