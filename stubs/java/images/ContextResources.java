// Stand-in for a holder of an app context's resources; kind selects how they are looked up.
package images;

import android.content.Context;

public final class ContextResources {
    public final Context context;
    public final int kind;

    public ContextResources(Context context, int kind) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
    }
}
