// camera-pipe's camera lookup under an obfuscated name.
package app.camera.quirks;

public interface x1_2 {

}
