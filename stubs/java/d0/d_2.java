// Stand-in for the camera-pipe integration's extra interop configuration under an obfuscated name
// (library code not rebuilt).
package d0;

public class d_2 {
}
