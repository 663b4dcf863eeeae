// CameraX's ImageCapture callbacks: error, postview bitmap, saved image.
package camera;

import android.graphics.Bitmap;

public interface CaptureCallback {
    void onError(CaptureFailure error);

    void onPostviewBitmapAvailable(Bitmap bitmap);

    void onImageSaved(SavedOutput output);
}
