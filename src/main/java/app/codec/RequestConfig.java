/*
 * Value object that copies five fields out of an AppRuntimeHelper builder and defines equality and
 * hashing over them.
 */
package app.codec;

import java.util.Arrays;

import app.camera.quirks.AppRuntimeHelper;

public final class RequestConfig {
    public final RequestSource source;
    public final Boolean enabled;
    public final KeyWrapper options;
    public final ModelHolder primary;
    public final ModelHolder secondary;

    /**
     * Each builder field is cast to its target type, so a builder holding a value of another type
     * fails here with ClassCastException.
     */
    public RequestConfig(AppRuntimeHelper builder) {
        this.source = (RequestSource) builder.primary;
        this.enabled = (Boolean) builder.data;
        this.options = (KeyWrapper) builder.config;
        this.primary = (ModelHolder) builder.auxiliary;
        this.secondary = (ModelHolder) builder.holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RequestConfig)) {
            return false;
        }
        RequestConfig requestConfig = (RequestConfig) obj;
        // Two configs are equal only when all five fields match under ObjectChecks.equal, compared
        // in the same slot order that hashCode uses.
        return checks.ObjectChecks.equal(this.source, requestConfig.source) && checks.ObjectChecks.equal(null, null) && checks.ObjectChecks.equal(this.enabled, requestConfig.enabled) && checks.ObjectChecks.equal(null, null) && checks.ObjectChecks.equal(this.options, requestConfig.options) && checks.ObjectChecks.equal(this.primary, requestConfig.primary) && checks.ObjectChecks.equal(this.secondary, requestConfig.secondary);
    }

    @Override
    public final int hashCode() {
        // The array mirrors the slots compared in equals, nulls included, so configs that are
        // equal also share a hash code.
        return Arrays.hashCode(new Object[]{this.source, null, this.enabled, null, this.options, this.primary, this.secondary});
    }
}
