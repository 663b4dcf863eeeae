// An owner of a request configuration under an obfuscated name: c is its configuration.
package g8;

public class h_2 {
    public l8.c_2 c;
}
