// Stand-in for Media3's MediaCodecAudioRenderer: only its audio event dispatcher is read.
package app.audio;

public class AudioCodecRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioCodecRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
