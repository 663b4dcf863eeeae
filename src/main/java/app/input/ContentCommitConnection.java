/*
 * Wraps an InputConnection so that content committed by an input method goes first to a
 * ListenerAdapter's insertContent. If that returns true, the commit is reported as done; otherwise
 * the wrapped connection handles it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import compat.ContentInfoWrapper;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ListenerAdapter handler;

    public ContentCommitConnection(InputConnection inputConnection, ListenerAdapter listenerAdapter) {
        // Passing false fixes the target, so setTarget cannot swap out the wrapped connection
        // later.
        super(inputConnection, false);
        this.handler = listenerAdapter;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        ContentInfoWrapper contentInfo;
        // Only a non-null info on API 25 or later gets wrapped; any other case hands insertContent
        // a null wrapper.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfo = new ContentInfoWrapper(25, new InputContentInfoHolder(inputContentInfo));
        } else {
            contentInfo = null;
        }
        if (this.handler.insertContent(contentInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
