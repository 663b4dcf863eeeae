// AndroidX's OnApplyWindowInsetsListener under a renamed spelling: gets a view's window insets and
// returns the insets left for its children.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
