// The Flutter embedding's ActivityPluginBinding under a renamed spelling: the attached activity and
// the activity-result listeners added to it.
package embedding;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import fileselector.ActivityResultListener;
import host.ActivityHolder;

public class ActivityBinding implements ActivityHolder {
    public final Activity activity;
    public final List<ActivityResultListener> listeners = new ArrayList<>();

    public ActivityBinding(Activity activity) {
        this.activity = activity;
    }

    public void addListener(ActivityResultListener listener) {
        listeners.add(listener);
    }
}
