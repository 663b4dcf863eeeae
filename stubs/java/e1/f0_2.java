// Stand-in for a CameraX video class under an obfuscated name (only cast to).
package e1;

public class f0_2 {
}
