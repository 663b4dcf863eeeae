// A provider of one value under a renamed spelling (the shape of javax.inject.Provider): get()
// returns the value.
package supply;

public interface ValueProvider {
    Object get();
}
