// camera-pipe's capture request under an obfuscated name.
package app.camera.quirks;

public class c2_2 {

}
