/*
 * Wrapper around one ModelHolder key whose equality and hash depend only on that key.
 */
package app.codec;

import handlers.PluginHandler;
import base.ObjectUtils;
import java.util.Arrays;

public final class KeyWrapper {
    public final ModelHolder key;

    public KeyWrapper(PluginHandler builder) {
        this.key = (ModelHolder) builder.target;
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KeyWrapper)) return false;
        KeyWrapper that = (KeyWrapper) other;
        return ObjectUtils.equal(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps the hash consistent with equals. It gives 31 +
        // key.hashCode(), or 31 when the key is null.
        return Arrays.hashCode(new Object[]{this.key});
    }
}
