// Guava's ListenableFuture under a renamed package: a Future that runs listeners when done.
package future;

public interface ListenableFuture extends com.google.common.util.concurrent.ListenableFuture {
}
