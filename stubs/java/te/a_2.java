// Dagger's Provider under an obfuscated name.
package te;

public interface a_2<T> {
    T get();
}
