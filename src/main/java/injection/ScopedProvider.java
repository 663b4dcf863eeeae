package injection;

/**
 * Adds nothing to ValueProvider; MemoizedProvider.of takes this type to cache.
 */
public interface ScopedProvider extends supply.ValueProvider {
}
