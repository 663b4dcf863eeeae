// CameraX's AndroidImageReaderProxy (a MetadataImageReader) under an obfuscated name: b is its capture
// callback.
package h0;

import android.media.ImageReader;

public class v1_2 implements n0.m1_2 {
    public int width;
    public int height;
    public int format;
    public int maxImages;

    public v1_2(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
    }

    public final Object b = new Object();
    public ImageReader reader;
    public Object listener;
    public java.util.concurrent.Executor executor;

    @Override
    public android.view.Surface getSurface() {
        if (reader == null) {
            reader = ImageReader.newInstance(width, height, format, maxImages);
        }
        return reader.getSurface();
    }

    /**
     * Only stores the listener and executor; unlike CameraX, nothing registers them on the
     * ImageReader, so they are never called.
     */
    @Override
    public void f(Object listener, java.util.concurrent.Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
