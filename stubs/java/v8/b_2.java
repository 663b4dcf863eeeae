// datatransport's Provider (javax.inject) under an obfuscated name.
package v8;

public interface b_2<T> {
    T get();
}
