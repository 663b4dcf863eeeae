// AppCompat's AppCompatDialog: a Dialog whose window features go through its AppCompatDelegate.
package appcompat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDelegate;

public class DialogHost extends Dialog {
    public AppCompatDelegate delegate;

    public DialogHost(Context context) {
        super(context);
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            // Passes null as the AppCompatCallback, unlike AppCompat's dialog, which passes itself
            // so that action-mode events reach it.
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }

    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }
}
