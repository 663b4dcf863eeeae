// CameraX camera-pipe's stream use case provider under an obfuscated name.
package v;

public class j {

}
