// CallbackToFutureAdapter's Resolver: attaches the completer, returns a tag.
package future;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
