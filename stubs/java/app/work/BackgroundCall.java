// Stand-in for the callable a background task runs.
package app.work;

public interface BackgroundCall {
    Object call() throws Exception;
}
