// camera-pipe's CameraCaptureSession state-callback listener.
package dispatch;

public interface EventDispatcher {
}
