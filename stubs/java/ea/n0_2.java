// Guava's ImmutableMap duplicate-key record under an obfuscated name: a() is the exception to throw.
package ea;

public class n0_2 {
    public Object key;
    public Object first;
    public Object second;

    public n0_2(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    public IllegalArgumentException a() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + second + " and " + key + "=" + first);
    }
}
