// A batching owner under an obfuscated name.
package app.camera.quirks;

public class b4_2 {

}
