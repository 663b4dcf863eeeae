// camera-pipe's GraphProcessorImpl under an obfuscated name.
package e0;

public class w_2 {
    public Object threads;
    public Object cameraContext;
    public Object graphConfig;
    public Object listenerRegistry;
    public java.util.List listeners;
    public Object statusMonitor;

    public w_2(Object threads, Object cameraContext, Object graphConfig, Object listenerRegistry, java.util.List listeners, Object statusMonitor) {
        this.threads = threads;
        this.cameraContext = cameraContext;
        this.graphConfig = graphConfig;
        this.listenerRegistry = listenerRegistry;
        this.listeners = listeners;
        this.statusMonitor = statusMonitor;
    }
}
