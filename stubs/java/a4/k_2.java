// ExoPlayer's Loader.Loadable under an obfuscated name.
package a4;

public interface k_2 {
}
