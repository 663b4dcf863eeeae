// Stand-in for Firebase's Provider once given to an OptionalProvider.
package app.inject;

public interface ProviderResult {
}
