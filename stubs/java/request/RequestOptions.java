// Stand-in for ML Kit's logging options builder: whether logging is on, and whether that was set explicitly.
package request;

public final class RequestOptions {
    public boolean enabled;
    public Boolean explicitEnabled;
}
