// Stand-in for the camera-pipe integration's pipe configuration under an obfuscated name (library
// code not rebuilt).
package s;

public class e_2 {
}
