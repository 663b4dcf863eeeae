// Glide's CallbackException: a resource callback failed.
package engine;

public class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
