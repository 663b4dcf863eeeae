// camera-pipe's session factory (kind 0 standard, 1 Android P) under an obfuscated name.
package b0;

public class t_2 implements b0.w2_2 {
    public Object threads;
    public Object graphState;
    public Object graphConfig;
    public int kind;

    public t_2(Object threads, Object graphState, Object graphConfig, int kind) {
        this.threads = threads;
        this.graphState = graphState;
        this.graphConfig = graphConfig;
        this.kind = kind;
    }
}
