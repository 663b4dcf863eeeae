// Guava's FutureCallback under a renamed spelling (library code not rebuilt): told a future's value
// or failure.
package futures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
