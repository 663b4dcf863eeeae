// CameraX's ImageProxy under an obfuscated name: format, size, planes (e), image info (v) and close.
package h0;

import java.nio.ByteBuffer;

public interface s1_2 extends AutoCloseable {
    /** One plane of the image; b() is its pixel buffer. */
    interface Plane {
        ByteBuffer b();
    }

    int getFormat();

    int getWidth();

    int getHeight();

    Plane[] e();

    Object v();

    @Override
    void close();
}
