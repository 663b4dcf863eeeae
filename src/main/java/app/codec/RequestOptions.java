/*
 * Request options built from the same five AppRuntimeHelper slots that ConfigBundle reads: an id,
 * an owning Profile and three nullable Boolean flags.
 */
package app.codec;

import app.camera.quirks.AppRuntimeHelper;

public final class RequestOptions {
    public final Long id;
    public final Profile owner;
    public final Boolean flagOne;
    public final Boolean flagTwo;
    public final Boolean flagThree;

    /**
     * A cast throws ClassCastException when a slot holds a value of another type.
     */
    public RequestOptions(AppRuntimeHelper builder) {
        this.id = (Long) builder.primary;
        this.owner = (Profile) builder.data;
        this.flagOne = (Boolean) builder.config;
        this.flagTwo = (Boolean) builder.auxiliary;
        this.flagThree = (Boolean) builder.holder;
    }


}
