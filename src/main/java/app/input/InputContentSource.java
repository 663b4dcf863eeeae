/*
 * Abstracts an input-method content item: its URIs, description, permission request and underlying
 * platform object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    Uri getContentUri();

    ClipDescription getDescription();

    void requestPermission();

    Object getContentInfo();

    Uri getLinkUri();
}
