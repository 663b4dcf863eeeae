// Stand-in for vivo push's client state: whether the user agreed to the privacy statement.
package push.client;

public class PushBaseTask {
    public boolean agreed;
}
