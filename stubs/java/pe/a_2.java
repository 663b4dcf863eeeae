// Dagger's Lazy under an obfuscated name: get() provides the instance, made once.
package pe;

public interface a_2 {
    Object get();
}
