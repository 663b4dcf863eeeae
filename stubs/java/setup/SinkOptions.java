// Media3's DefaultAudioSink.Builder options.
package setup;

public class SinkOptions {
}
