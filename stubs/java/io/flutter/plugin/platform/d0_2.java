// Flutter embedding's first-frame draw listener under its obfuscated name: the view it watches (b) and its draw state (c).
package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class d0_2 implements ViewTreeObserver.OnDrawListener {
    public View b;
    public Object c;
}
