// CallbackToFutureAdapter's Completer under a renamed spelling.
package future;

public interface FutureCompleter extends futures.FutureSettable {

}
