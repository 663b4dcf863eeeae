// camera-pipe's camera provider under an obfuscated name: its lookup (a) and backend (b).
package app.camera.quirks;

public class z1 {
    public x1_2 a;
    public Object b;
}
