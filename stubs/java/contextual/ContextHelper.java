// Stand-in for a camera-pipe helper built around the app context.
package contextual;

import android.content.Context;

public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
