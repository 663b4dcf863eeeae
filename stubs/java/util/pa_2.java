// AppCompat's AppCompatResources.getDrawable under an obfuscated name (through ContextCompat).
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class pa_2 {
    public static Drawable a(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
