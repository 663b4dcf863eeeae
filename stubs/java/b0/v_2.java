// camera-pipe's extension session factory under an obfuscated name.
package b0;

public class v_2 implements b0.w2_2 {
    public Object threads;
    public Object graphConfig;
    public Object graphState;

    public v_2(Object threads, Object graphConfig, Object graphState) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.graphState = graphState;
    }
}
