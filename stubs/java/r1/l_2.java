// Stand-in for CallbackToFutureAdapter's SafeFuture under an obfuscated name (joins
// concurrent-futures' AbstractResolvableFuture): a = its completer, b fails it, c sets it.
package r1;

import androidx.concurrent.futures.AbstractResolvableFuture;

public class l_2 extends AbstractResolvableFuture<Object> {
    public final i_2 a;

    public l_2(i_2 a) {
        this.a = a;
    }

    public boolean b(Throwable error) {
        return setException(error);
    }

    public boolean c(Object value) {
        return set(value);
    }
}
