// camera-pipe's GraphProcessor listener wiring under an obfuscated name.
package e0;

public class b_2 {
    public Object graphConfig;
    public Object metadata;
    public Object graphProcessor;
    public Object processorListener;
    public Object graphState;
    public Object graphListener;
    public Object cameraGraph;
    public Object frameTracker;
    public Object frameRegistry;
    public Object errorHandler;
    public Object cameraContext;
    public Object frameDistributor;
    public Object frameCapture;
    public Object frameBuffers;
    public Object scope;
    public Object graphSurfaces;

    public b_2(Object graphConfig, Object metadata, Object graphProcessor, Object processorListener, Object graphState, Object graphListener, Object cameraGraph, Object frameTracker, Object frameRegistry, Object errorHandler, Object cameraContext, Object frameDistributor, Object frameCapture, Object frameBuffers, Object scope, Object graphSurfaces) {
        this.graphConfig = graphConfig;
        this.metadata = metadata;
        this.graphProcessor = graphProcessor;
        this.processorListener = processorListener;
        this.graphState = graphState;
        this.graphListener = graphListener;
        this.cameraGraph = cameraGraph;
        this.frameTracker = frameTracker;
        this.frameRegistry = frameRegistry;
        this.errorHandler = errorHandler;
        this.cameraContext = cameraContext;
        this.frameDistributor = frameDistributor;
        this.frameCapture = frameCapture;
        this.frameBuffers = frameBuffers;
        this.scope = scope;
        this.graphSurfaces = graphSurfaces;
    }
}
