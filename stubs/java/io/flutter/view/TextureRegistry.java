// Flutter embedding's TextureRegistry: the SurfaceProducer a camera preview draws into.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    /** A producer of one surface: its callback, size and current surface. */
    interface SurfaceProducer {
        /** Told about the surface's lifecycle. */
        interface Callback {
        }

        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();
    }
}
