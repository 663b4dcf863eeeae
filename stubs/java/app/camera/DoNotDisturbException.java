// Stand-in for camera-pipe's DoNotDisturbException: camera metadata cannot be read while Do Not Disturb is on.
package app.camera;

public final class DoNotDisturbException extends RuntimeException {
    public DoNotDisturbException(String message) {
        super(message);
    }
}
