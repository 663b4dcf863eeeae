// Media3 RTSP's session info listener: told of session errors.
package listeners;

public interface SessionListener {
    void onSessionError(String message, Throwable cause);
}
