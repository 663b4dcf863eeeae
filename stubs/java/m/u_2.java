// AppCompat's ResourceManagerInternal.tintDrawable under an obfuscated name: d applies the tint of
// the tint info to the drawable.
package m;

import android.graphics.drawable.Drawable;

public final class u_2 {
    public static void d(Drawable drawable, m.q2_2 tint, int[] state) {
        if (tint.tintList != null) {
            drawable.setTintList(tint.tintList);
        }
        if (tint.tintMode != null) {
            drawable.setTintMode(tint.tintMode);
        }
        drawable.setState(state);
    }
}
