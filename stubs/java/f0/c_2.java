// camera-pipe's FrameDistributor under an obfuscated name.
package f0;

public class c_2 {
    public Object frameBuffers;
    public Object graphProcessor;
    public Object scope;

    public c_2(Object frameBuffers, Object graphProcessor, Object scope) {
        this.frameBuffers = frameBuffers;
        this.graphProcessor = graphProcessor;
        this.scope = scope;
    }
}
