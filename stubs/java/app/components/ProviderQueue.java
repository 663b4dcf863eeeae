// Stand-in for Firebase's OptionalProvider handler chain waiting for the provider.
package app.components;

public interface ProviderQueue {
    /** Hands the provider to the handlers that waited for it. */
    void handle(app.inject.ProviderResult provider);
}
