// CameraX camera-pipe's vendor control under an obfuscated name.
package x;

public class k3_2 {

}
