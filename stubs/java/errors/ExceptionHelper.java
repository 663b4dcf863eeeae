// Stand-in for Guava's Throwables rethrow: an unchecked throwable is thrown as is, a checked one wrapped in RuntimeException.
package errors;

public abstract class ExceptionHelper {
    public static void rethrow(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }
}
