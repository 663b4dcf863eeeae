// A sign-in error callback.
package auth;

public interface ErrorCallback {
    void onError(String message);
}
