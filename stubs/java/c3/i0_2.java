// Stand-in for a media source of the camera libraries under an obfuscated name (library code not
// rebuilt).
package c3;

public class i0_2 {
}
