// Stand-in for a shrinker-outlined throw helper of Guava's null-element check.
package errors;

public abstract class ErrorReporter {
    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
