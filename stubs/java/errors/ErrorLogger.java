// Stand-in for camera-pipe's error reporting: fail throws IllegalStateException with the message (Kotlin's error()).
package errors;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
