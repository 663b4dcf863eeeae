package appcompat.dialog;

import android.view.KeyEvent;

import core.KeyDispatchTarget;

/**
 * Routes key events to the owner's superDispatchKeyEvent and returns its result unchanged.
 */
public final class KeyEventForwarder implements KeyDispatchTarget {
    public final DialogHost owner;

    public KeyEventForwarder(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.owner.superDispatchKeyEvent(keyEvent);
    }
}
