// vivo push SDK's notification click command: the item and where the click should lead.
package qc;

import android.net.Uri;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class NotifyClickEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public xc.NotificationItem item;
    public String packageName;
    public long messageId;
    public String intentAction;
    public String targetPackage;
    public String targetClass;
    public Uri data;
    public final HashMap<String, String> extras = new HashMap<>();

    /** The extras to put on the click intent. */
    public Bundle buildExtras() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
