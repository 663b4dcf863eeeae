// CameraX camera-pipe's metering region compat under an obfuscated name.
package t;

public class k_2 {

}
