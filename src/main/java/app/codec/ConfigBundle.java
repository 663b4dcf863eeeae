/*
 * Immutable bundle that copies five AppRuntimeHelper slots into typed fields.
 */
package app.codec;

import app.camera.quirks.AppRuntimeHelper;

public final class ConfigBundle {
    public final RequestOptions request;
    public final KeyWrapper settings;
    public final ModelHolder pageConfig;
    public final ModelHolder fallbackConfig;
    public final ConfigKey cacheConfig;

    /**
     * A cast throws ClassCastException when a slot holds another type, and null slots stay null.
     */
    public ConfigBundle(AppRuntimeHelper builder) {
        this.request = (RequestOptions) builder.primary;
        this.settings = (KeyWrapper) builder.data;
        this.pageConfig = (ModelHolder) builder.config;
        this.fallbackConfig = (ModelHolder) builder.auxiliary;
        this.cacheConfig = (ConfigKey) builder.holder;
    }
}
