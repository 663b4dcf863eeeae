// Stand-in for ExoPlayer's ExtractorsFactory under an obfuscated name (library code not rebuilt):
// a = the extractors it creates.
package e4;

public interface r_2 {
    o_2[] a();
}
