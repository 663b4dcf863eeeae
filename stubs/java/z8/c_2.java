// datatransport's EventStore factory as a Provider under an obfuscated name.
package z8;

public interface c_2<T> {
    T get();
}
