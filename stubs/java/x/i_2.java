// Stand-in for the camera-pipe integration's camera callback under an obfuscated name (library
// code not rebuilt).
package x;

public interface i_2 {
}
