// Gson's JsonIOException thrower under a renamed spelling (not an app class): fail throws the
// message with its cause.
package com.renravex.guli_notebook;

public final class Failures {
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
