// HeyTap push SDK's client instance.
package platform;

public final class PushClientHolder {
    public static final PushClient instance = new PushClient();
}
