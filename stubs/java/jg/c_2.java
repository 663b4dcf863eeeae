// Stand-in for the camera-pipe integration's app component under an obfuscated name (library code
// not rebuilt): the context, threads, pipe, interop, pipe configuration and settings it is built
// from (fields typed Object: the name also stands for CameraX's CaptureNode, whose slots
// hold its edges and readers).
package jg;

public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    // As CameraX's CaptureNode: the request being captured, and the last capture error.
    public app.imaging.o_2 currentRequest;
    public app.imaging.e_2 lastError;

    /** CaptureNode.onRequestAvailable: the request whose images come next. */
    public void q(app.imaging.o_2 request) {
        currentRequest = request;
    }

    /** CaptureNode.sendCaptureError: the error ends the current request. */
    public void r(app.imaging.e_2 error) {
        lastError = error;
        if (currentRequest != null && currentRequest == error.request) {
            currentRequest = null;
        }
    }

    /** As Media3's queue helper: the period the queue plays for the given items; the stand-in keeps
     * the one already playing. */
    public static Object k(Object timeline, ea.l0_2 items, w3.b0_2 playing, z2.o0 period) {
        return playing;
    }
}
