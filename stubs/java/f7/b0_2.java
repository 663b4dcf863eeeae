// Glide's Resource under an obfuscated name: get() is the resource it holds.
package f7;

public interface b0_2 {
    Object get();
}
