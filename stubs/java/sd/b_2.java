// Dagger's Provider (javax.inject) under an obfuscated name: get() provides an instance.
package sd;

public interface b_2 {
    Object get();
}
