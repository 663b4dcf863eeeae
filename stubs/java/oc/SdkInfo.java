// Push SDK's initialization record: the application context it was initialized with.
package oc;

import android.content.Context;

public class SdkInfo {
    public Context context;
}
