// Stand-in for a reactive Observable.create: wraps the object that subscribes observers.
package reactive;

public abstract class ObservableFactory {
    public static Observable create(Object source) {
        return new Observable(source);
    }
}
