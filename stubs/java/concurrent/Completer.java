// CallbackToFutureAdapter's Completer under a renamed spelling.
package concurrent;

public interface Completer extends futures.FutureSettable {

}
