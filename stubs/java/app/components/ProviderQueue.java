// Stand-in for Firebase's OptionalProvider handler chain waiting for the provider.
package app.components;

public interface ProviderQueue {
}
