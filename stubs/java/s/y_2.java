// Stand-in for a camera library's class used as a future tag under an obfuscated name (library
// code not rebuilt).
package s;

public class y_2 {
}
