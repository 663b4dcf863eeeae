// CameraX's processing Packet under an obfuscated name: an image with its EXIF, format, size, crop,
// rotation, sensor-to-buffer matrix and capture result.
package x0;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import h0.s1_2;
import n0.x_2;

public final class b_2 {
    public final s1_2 image;
    public final q0.h_2 exif;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final x_2 captureResult;

    public b_2(s1_2 image, q0.h_2 exif, int format, Size size, Rect cropRect, int rotationDegrees, Matrix sensorToBufferTransform, x_2 captureResult) {
        this.image = image;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.captureResult = captureResult;
    }
}
