// Stand-in for Media3's AudioRendererEventListener: the audio sink error callback.
package app.audio;

public interface AudioEventListener {
    void onAudioSinkError(Exception error);
}
