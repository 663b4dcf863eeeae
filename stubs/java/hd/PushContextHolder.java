// vivo push SDK's context holder: of(context) keeps the application context.
package hd;

import android.content.Context;

public class PushContextHolder {
    public Context context;

    public PushContextHolder(Context context) {
        this.context = context;
    }

    public static PushContextHolder of(Context context) {
        return new PushContextHolder(context.getApplicationContext());
    }
}
