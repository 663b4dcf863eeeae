/*
 * Mutable holder for audio setup pieces; only the context is fixed at construction, the defaults
 * always come from AudioSupport.DEFAULT, and the other fields start null or false.
 */
package app.audio;

import android.content.Context;

import app.network.TrackHolder;

import setup.SinkOptions;

public final class AudioManagerBuilder {
    public TrackHolder audioSink;
    public final AudioSupport audioSinkDefaults = AudioSupport.DEFAULT;
    public boolean audioTrackEnabled;
    public SinkOptions builder;
    public final Context context;
    public OutputProfile profile;
    public AudioOutput sink;

    public AudioManagerBuilder(Context context) {
        this.context = context;
    }
}
