// Stand-in for a camera library's capture parameters (library code not rebuilt).
package capture;

public interface CaptureParams {
}
