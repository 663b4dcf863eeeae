// Stand-in for kotlinx's DispatchException: a coroutine dispatcher threw while dispatching.
package app.coroutines;

public final class DispatchFailure extends RuntimeException {
    public DispatchFailure(Throwable cause, Object dispatcher, Object context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
    }
}
