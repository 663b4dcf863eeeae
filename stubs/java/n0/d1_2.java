// CameraX's camera quirks under an obfuscated name.
package n0;

public class d1_2 {

}
