// Stand-in for concurrent-futures' ResolvableFuture under an obfuscated name (joins
// AbstractResolvableFuture).
package r1;

import androidx.concurrent.futures.AbstractResolvableFuture;

public class n_2 extends AbstractResolvableFuture<Object> {
}
