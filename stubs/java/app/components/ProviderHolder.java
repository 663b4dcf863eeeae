// Stand-in for Firebase's OptionalProvider: its delegate (PENDING until provided) and the handlers waiting for it.
package app.components;

public class ProviderHolder {
    public Object state = ProviderState.PENDING;
    public ProviderQueue queue;
}
