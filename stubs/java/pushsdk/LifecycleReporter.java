// MiPush SDK's activity lifecycle reporter: its context and cache.
package pushsdk;

public class LifecycleReporter {
    public android.content.Context context;
    public ActivityCache activityCache = new ActivityCache();
}
