// CameraX's LiveDataObservable.Result: the observed value.
package core;

public class ObservedResult {
    public Object value;

    public ObservedResult(Object value) {
        this.value = value;
    }
}
