// Media3's caption reader: its sample outputs.
package text;

public class CaptionDecoder {
    public extractor.SampleSink[] outputs;
}
