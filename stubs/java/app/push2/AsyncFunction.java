// Guava's AsyncFunction: turns an input value into a future of the output.
package app.push2;

import future.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
