// Stand-in for a camera library's event type under an obfuscated name (library code not rebuilt).
package app.camera;

public class l1_2 {
}
