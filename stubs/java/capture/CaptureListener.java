// Stand-in for a camera library's capture listener (library code not rebuilt).
package capture;

public interface CaptureListener {
}
