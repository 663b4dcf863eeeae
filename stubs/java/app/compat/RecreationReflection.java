// Stand-in for AppCompat's ActivityRecreator reflection: ActivityThread's performStopActivity with and without a reason, null where absent.
package app.compat;

import android.os.IBinder;

import java.lang.reflect.Method;

public abstract class RecreationReflection {
    public static final Method stopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method stopActivity = find(IBinder.class, boolean.class);

    private static Method find(Class... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
