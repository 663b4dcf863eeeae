// camera-pipe's GraphState under an obfuscated name: i is its initial state, e the flow of states.
package e0;

public class h0_2 {
    public kotlinx.coroutines.flow.StateFlow e;
    public Object metadata;
    public Object graphConfig;
    public Object lock;
    public pe.a_2 graphProvider;

    public h0_2(Object metadata, Object graphConfig, Object lock, pe.a_2 graphProvider) {
        this.metadata = metadata;
        this.graphConfig = graphConfig;
        this.lock = lock;
        this.graphProvider = graphProvider;
    }

    public static final Object i = new Object();
}
