// Stand-in for a camera library's surface registry under an obfuscated name (library code not
// rebuilt).
package n0;

public class f2_2 extends e2_2 {
}
