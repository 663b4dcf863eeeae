// Guava's CharMatcher.is under an obfuscated name: matches one character.
package da;

public class c_2 {
    public char match;

    public c_2(char match) {
        this.match = match;
    }

    public boolean matches(char c) {
        return c == match;
    }
}
