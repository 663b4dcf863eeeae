// A push SDK's encrypted config reader under a renamed spelling (vendor code not rebuilt): reads the
// named config of the app.
package pushconfig;

import android.content.Context;

public class EncryptedPushConfig {
    public final Context context;
    public final String name;

    public EncryptedPushConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
