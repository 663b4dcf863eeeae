// camera-pipe's graph surfaces under an obfuscated name: f is the empty surface map.
package e0;

public class h_2 {
    public Object graphProcessor;
    public Object metadata;
    public Object surfaceListener;
    public Object listenerRegistry;

    public h_2(Object graphProcessor, Object metadata, Object surfaceListener, Object listenerRegistry) {
        this.graphProcessor = graphProcessor;
        this.metadata = metadata;
        this.surfaceListener = surfaceListener;
        this.listenerRegistry = listenerRegistry;
    }

    public static final Object f = java.util.Collections.emptyMap();
}
