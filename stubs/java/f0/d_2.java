// camera-pipe's FrameCapture under an obfuscated name.
package f0;

public class d_2 {
    public Object frameBuffers;
    public Object graphProcessor;
    public Object scope;

    public d_2(Object frameBuffers, Object graphProcessor, Object scope) {
        this.frameBuffers = frameBuffers;
        this.graphProcessor = graphProcessor;
        this.scope = scope;
    }
}
