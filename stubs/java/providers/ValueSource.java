// Stand-in for Firebase's Provider: supplies a value on demand.
package providers;

public interface ValueSource {
    Object get();
}
