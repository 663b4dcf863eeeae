// HeyTap push SDK's client: init keeps the context.
package platform;

public class PushClient {
    public android.content.Context context;

    public void init(android.content.Context context) {
        this.context = context;
    }
}
