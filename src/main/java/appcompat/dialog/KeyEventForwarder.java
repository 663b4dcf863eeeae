/*
 * Lets the androidx key dispatcher hand an event back to the owning dialog's own
 * superDispatchKeyEvent and return its result.
 */
package appcompat.dialog;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventForwarder implements KeyEventDispatcher.Component {
    public final DialogHost owner;

    public KeyEventForwarder(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.owner.superDispatchKeyEvent(keyEvent);
    }
}
