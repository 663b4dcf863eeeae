package io.flutter.plugins.webviewflutter;

import android.view.View;

import insets.InsetsListener;
import insets.WindowInsetsState;

/**
 * Holds no state and forwards the view and insets unchanged in order.
 */
public final class ViewInsetsListener implements InsetsListener {
  @Override // insets.InsetsListener
  public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
    return ViewProxyApi.c(view, insets);
  }
}
