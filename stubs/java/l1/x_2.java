// Stand-in for CameraX's encoder surface input under an obfuscated name (library code not rebuilt).
package l1;

public class x_2 {
}
