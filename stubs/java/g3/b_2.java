// Stand-in for a Media3 player value under an obfuscated name that ComponentListener passes on.
package g3;

public class b_2 {
}
