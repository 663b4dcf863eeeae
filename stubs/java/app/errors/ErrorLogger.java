// Stand-in for a shrinker-outlined throw helper: an IllegalStateException with the message.
package app.errors;

public abstract class ErrorLogger {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
