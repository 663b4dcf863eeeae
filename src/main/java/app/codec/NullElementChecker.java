/*
 * Scans the first size slots of a buffer and reports only the first null found through
 * ErrorReporter.
 */
package app.codec;

import common.HashHelper;
import errors.ErrorReporter;

public abstract class NullElementChecker {

    public static void checkNoNullElements(int size, Object[] buffer) {
        // size must not exceed buffer.length, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            if (buffer[i] == null) {
                ErrorReporter.report(HashHelper.concat(i, "at index "));
                break;
            }
        }
    }
}
