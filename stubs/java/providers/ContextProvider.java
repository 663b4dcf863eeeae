// A provider of the application Context under a renamed spelling (library code not rebuilt).
package providers;

public interface ContextProvider {
    Object get();
}
