// A future's completer under a renamed spelling (library code not rebuilt): sets its value or its
// failure.
package futures;

public interface FutureSettable {
    boolean set(Object value);

    boolean setException(Throwable t);
}
