/*
 * Holds a SampleBuffer with a fixed offset and length, plus a mutable cursor that starts at zero.
 */
package app.audio;

import playback.SampleBuffer;

public final class TimedSample {
    public long cursor;
    public final long length;
    public final SampleBuffer buffer;
    public final long offset;

    public TimedSample(SampleBuffer buffer, long offset, long length) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }
}
