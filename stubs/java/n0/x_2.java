// CameraX's image info (the capture result an image carries) under an obfuscated name.
package n0;

public interface x_2 {
}
