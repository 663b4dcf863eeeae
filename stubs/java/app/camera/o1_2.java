// Stand-in for a camera library's type under an obfuscated name (library code not rebuilt).
package app.camera;

public class o1_2 {
}
