// Stand-in for a camera library's surface session under an obfuscated name (library code not
// rebuilt).
package e1;

public class t0_2 {
}
