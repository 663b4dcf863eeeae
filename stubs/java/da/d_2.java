// Guava's CharMatcher.none under an obfuscated name: b is the matcher used for trimming.
package da;

public class d_2 {
    public static final c_2 b = new c_2((char) 0);
}
