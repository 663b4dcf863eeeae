/*
 * Listens for window insets applied to a View and returns whatever ViewProxyApi.c produces from
 * that view and the incoming insets, holding no state.
 */
package io.flutter.plugins.webviewflutter;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ViewInsetsListener implements OnApplyWindowInsetsListener {
  @Override // androidx.core.view.OnApplyWindowInsetsListener
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    return ViewProxyApi.c(view, insets);
  }
}
