// Stand-in for CameraX's VideoEncoderSession: released when encoder configuration fails.
package encoder;

public interface SessionCompleter {
    void release();
}
