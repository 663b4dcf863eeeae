/*
 * Builds the list envelopes sent back over the secure store channel: a one-element list on
 * success, and a three-element list of code, message and details on failure.
 */
package com.renravex.guli_notebook;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class SecureStoreApiPigeonUtils {
    private SecureStoreApiPigeonUtils() {
    }

    public static final SecureStoreApiPigeonUtils INSTANCE = new SecureStoreApiPigeonUtils();

    /**
     * A FlutterError keeps its own code, message and details; any other throwable becomes its
     * simple class name, its toString text, and one string joining its cause with the full stack
     * trace.
     */
    public final List<Object> wrapError(Throwable exception) {
        if (exception instanceof FlutterError) {
            FlutterError error = (FlutterError) exception;
            return CollectionsKt.listOf(error.getCode(), error.getMessage(), error.getDetails());
        } else {
            return CollectionsKt.listOf(
                    exception.getClass().getSimpleName(),
                    exception.toString(),
                    "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        }
    }

    /**
     * Success is a one-element list, which keeps it apart by length from the three-element error
     * list.
     */
    public final List<Object> wrapResult(Object result) {
        return CollectionsKt.listOf(result);
    }
}
