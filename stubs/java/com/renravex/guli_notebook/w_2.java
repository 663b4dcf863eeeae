// Kotlin's require() failure under an obfuscated name (not an app class): q throws
// IllegalArgumentException with the message.
package com.renravex.guli_notebook;

public final class w_2 {
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }
}
