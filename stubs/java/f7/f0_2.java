// Glide's resource holder under an obfuscated name: b is its lock.
package f7;

public class f0_2 {
    public Object b;
}
