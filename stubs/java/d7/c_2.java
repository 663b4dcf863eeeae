// Glide's EncodeStrategy under an obfuscated name.
package d7;

public enum c_2 {
    SOURCE, TRANSFORMED, NONE
}
