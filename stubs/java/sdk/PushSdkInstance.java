// vivo push SDK's SDK instance (app side): its context and app id provider.
package sdk;

public class PushSdkInstance {
    public android.content.Context context;
    public Object appIdProvider;

    public android.content.Context getContext() {
        return context;
    }
}
