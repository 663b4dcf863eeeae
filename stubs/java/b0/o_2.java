// camera-pipe's legacy session factory under an obfuscated name.
package b0;

public class o_2 implements b0.w2_2 {
    public Object threads;
    public Object graphConfig;
    public Object graphState;
    public Object cameraOpener;
    public Object timeSource;

    public o_2(Object threads, Object graphConfig, Object graphState, Object cameraOpener, Object timeSource) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.graphState = graphState;
        this.cameraOpener = cameraOpener;
        this.timeSource = timeSource;
    }
}
