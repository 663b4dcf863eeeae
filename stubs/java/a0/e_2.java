// camera-pipe's CameraBackend under an obfuscated name.
package a0;

public interface e_2 {

}
