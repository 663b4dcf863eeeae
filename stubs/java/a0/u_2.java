// camera-pipe's CameraMetadata under an obfuscated name.
package a0;

public interface u_2 {

}
