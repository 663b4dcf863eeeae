// Stand-in for Firebase's OptionalProvider marker of a provider not yet given.
package app.components;

public final class ProviderState {
    public static final ProviderState PENDING = new ProviderState();
}
