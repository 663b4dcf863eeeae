// camera-pipe's CameraGraphImpl under an obfuscated name: the graph and everything it was built with.
package b0;

public class z0_2 {
    public Object scope;
    public Object threads;
    public Object timeSource;
    public Object graphConfig;
    public Object graphProcessor;
    public Object graphListener;
    public Object cameraController;
    public Object sessionFactory;
    public Object surfaceTracker;
    public Object cameraDevices;
    public Object restrictionController;
    public Object cameraStatusMonitor;
    public Object threadConfig;
    public Object cameraContext;
    public Object cameraBackend;
    public Object listenerState;
    public Object shutdownHandler;

    public z0_2(Object scope, Object threads, Object timeSource, Object graphConfig, Object graphProcessor, Object graphListener, Object cameraController, Object sessionFactory, Object surfaceTracker, Object cameraDevices, Object restrictionController, Object cameraStatusMonitor, Object threadConfig, Object cameraContext, Object cameraBackend, Object listenerState, Object shutdownHandler) {
        this.scope = scope;
        this.threads = threads;
        this.timeSource = timeSource;
        this.graphConfig = graphConfig;
        this.graphProcessor = graphProcessor;
        this.graphListener = graphListener;
        this.cameraController = cameraController;
        this.sessionFactory = sessionFactory;
        this.surfaceTracker = surfaceTracker;
        this.cameraDevices = cameraDevices;
        this.restrictionController = restrictionController;
        this.cameraStatusMonitor = cameraStatusMonitor;
        this.threadConfig = threadConfig;
        this.cameraContext = cameraContext;
        this.cameraBackend = cameraBackend;
        this.listenerState = listenerState;
        this.shutdownHandler = shutdownHandler;
    }
}
