/*
 * Immutable holder that wraps one TrackFormat, set once at construction.
 */
package app.audio;

public final class ProfileHolder {
    public final TrackFormat format;

    public ProfileHolder(TrackFormat format) {
        this.format = format;
    }
}
