// Stand-in for kotlinx's safeDispatch: dispatches, wrapping a dispatcher failure.
package app.coroutines.internal;

import app.coroutines.DispatchFailure;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Any throw from dispatch comes back as DispatchFailure.
 */
public abstract class DispatchUtils {
    public static void dispatchSafely(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        try {
            dispatcher.dispatch(context, block);
        } catch (Throwable e) {
            throw new DispatchFailure(e, dispatcher, context);
        }
    }
}
