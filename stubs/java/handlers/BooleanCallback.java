// A callback told of an error message.
package handlers;

public interface BooleanCallback {
    void onError(String message);
}
