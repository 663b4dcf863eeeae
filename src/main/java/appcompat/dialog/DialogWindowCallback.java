/*
 * Base contract for a dialog's action-bar-style callback. Subclasses must implement the abstract
 * members: display options, themed context, menu invalidation, option-menu state, key actions,
 * title, progress and home-button visibility, and the subtitle. The rest default to false, do
 * nothing, or return null, so a subclass overrides only what it supports.
 */
package appcompat.dialog;

import android.content.Context;
import android.view.KeyEvent;

import actionmode.ActionModeHandle;

import com.xiaomi.push.service.a1_2;

public abstract class DialogWindowCallback {
    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void invalidateMenu();

    public boolean isMenuShowing() {
        return false;
    }

    public abstract boolean isOptionsMenuOpen();

    public abstract boolean onKeyAction(int keyCode, KeyEvent keyEvent);

    public boolean onKeyShortcut(KeyEvent keyEvent) {
        return false;
    }

    public void onConfigChanged() {
    }

    public boolean hasExpandedView() {
        return false;
    }

    public boolean isNavigationVisible() {
        return false;
    }

    public abstract void setWindowTitleVisible(boolean visible);

    public abstract void setProgressVisible(boolean visible);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setSubtitle(CharSequence charSequence);

    /**
     * The default starts no action mode and returns null, so a caller of the base version gets no
     * handle to finish.
     */
    public ActionModeHandle startActionMode(a1_2 callback) {
        return null;
    }
}
