// Stand-in for a camera library's listener under an obfuscated name (library code not rebuilt).
package s;

public class x_2 {
}
