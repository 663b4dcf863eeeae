// Glide's Options under an obfuscated name.
package d7;

public class j {
}
