/*
 * Adapts a platform InputContentInfo to InputContentSource by forwarding each call to the held
 * object. getContentInfo returns that raw object, which the insert path stores in a Bundle as a
 * Parcelable.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoHolder implements InputContentSource {
    public final InputContentInfo mObject;

    public InputContentInfoHolder(Object obj) {
        // The argument is cast at once, so anything other than an InputContentInfo fails here
        // rather than at first use.
        this.mObject = (InputContentInfo) obj;
    }

    @Override // app.input.InputContentSource
    public final Object getContentInfo() {
        return this.mObject;
    }

    @Override // app.input.InputContentSource
    public final Uri getContentUri() {
        return this.mObject.getContentUri();
    }

    @Override // app.input.InputContentSource
    public final ClipDescription getDescription() {
        return this.mObject.getDescription();
    }

    @Override // app.input.InputContentSource
    public final void requestPermission() {
        this.mObject.requestPermission();
    }

    @Override // app.input.InputContentSource
    public final Uri getLinkUri() {
        return this.mObject.getLinkUri();
    }

    public InputContentInfoHolder(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        // Builds a new platform object from the three parts.
        this.mObject = new InputContentInfo(contentUri, clipDescription, linkUri);
    }
}
