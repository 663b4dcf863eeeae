// CallbackToFutureAdapter under an obfuscated name: a = getFuture (joins concurrent-futures).
package util;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class wd_2 {
    private wd_2() {
    }

    public static ListenableFuture<Object> a(CallbackToFutureAdapter.Resolver<Object> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
