// camera-pipe's high-speed session factory under an obfuscated name.
package b0;

public class s_2 implements b0.w2_2 {
    public Object graphState;
    public Object threads;

    public s_2(Object graphState, Object threads) {
        this.graphState = graphState;
        this.threads = threads;
    }
}
