// AndroidX's OnApplyWindowInsetsListener under an obfuscated name: e = onApplyWindowInsets (joins
// androidx.core's listener).
package g2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface w_2 extends OnApplyWindowInsetsListener {
    u1_2 e(View view, u1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return e(view, insets instanceof u1_2 ? (u1_2) insets : new u1_2(insets));
    }
}
