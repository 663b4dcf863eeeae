// AndroidX's OnApplyWindowInsetsListener under a renamed spelling.
package viewcompat;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
