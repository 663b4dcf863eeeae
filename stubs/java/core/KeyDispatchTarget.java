// androidx.core KeyEventDispatcher.Component: receives key events before the default dispatch.
package core;

import android.view.KeyEvent;

public interface KeyDispatchTarget {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
