// Stand-in for a reactive Observable built around the object that subscribes observers.
package reactive;

public class Observable {
    public final Object source;

    public Observable(Object source) {
        this.source = source;
    }
}
