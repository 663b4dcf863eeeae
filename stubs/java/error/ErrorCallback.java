// vivo push SDK's error callback.
package error;

public interface ErrorCallback {
    void onError(ErrorCode code);
}
