// camera-pipe's FrameTracker under an obfuscated name.
package f0;

public class o_2 implements a0.i1_2 {
    public Object graphState;
    public Object frameRegistry;

    public o_2(Object graphState, Object frameRegistry) {
        this.graphState = graphState;
        this.frameRegistry = frameRegistry;
    }
}
