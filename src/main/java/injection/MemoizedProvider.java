/*
 * Wraps a ScopedProvider so the delegate's value is cached after the first completed call and then
 * served from a volatile field, using double-checked locking; UNINITIALIZED marks the empty state,
 * which lets null be cached as a real result.
 */
package injection;

public final class MemoizedProvider implements supply.ValueProvider {
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProvider delegate;
  public volatile Object cachedValue;

  public static supply.ValueProvider of(ScopedProvider delegate) {
    // An already memoized provider is returned as is, avoiding a second wrapper.
    if ((Object) delegate instanceof MemoizedProvider) {
      return delegate;
    }
    MemoizedProvider memoized = new MemoizedProvider();
    memoized.cachedValue = UNINITIALIZED;
    memoized.delegate = delegate;
    return memoized;
  }

  @Override
  public final Object get() {
    Object result = cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cachedValue;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object nowCached = cachedValue;
          if (nowCached != UNINITIALIZED && nowCached != result) {
            // If this is UNINITIALIZED there's no problem of course. We'll be reassigning
            // it a little lower.
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                  + nowCached
                  + " & "
                  + result
                  + ". This is likely due to a circular dependency.");
          }
          cachedValue = result;
          // Dropping the delegate lets it be collected; later calls only read cachedValue.
          delegate = null;
        }
      }
    }
    return result;
  }
}
