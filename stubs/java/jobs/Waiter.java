// kotlinx.coroutines' continuation as resumed by a callback.
package jobs;

public interface Waiter {
    void resume(Object value);
}
