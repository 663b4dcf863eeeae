// Stand-in for ExoPlayer's Extractor under an obfuscated name (library code not rebuilt).
package e4;

public interface o_2 {
}
