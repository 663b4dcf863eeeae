// CameraX's Observable.Observer: told values and errors.
package core;

public interface ValueObserver {
    void onValue(Object value);

    void onError(Throwable error);
}
