// Stand-in for Guava's FutureCallback: a future's success value or failure.
package futures;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable error);
}
