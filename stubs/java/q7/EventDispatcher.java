// Dispatches events from a Handler: process consumes one, the delegate receives the rest.
package q7;

public class EventDispatcher {
    public interface Delegate {
        void handle(Event event);
    }

    public Delegate delegate;

    public void process(Event event) {
        if (delegate != null) {
            delegate.handle(event);
        }
    }
}
