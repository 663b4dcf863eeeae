// camera-pipe's Camera2SurfaceTracker under an obfuscated name.
package b0;

public class r4_2 {
    public Object threads;
    public Object graphConfig;
    public Object graphState;
    public Object statusMonitor;
    public Object timeSource;

    public r4_2(Object threads, Object graphConfig, Object graphState, Object statusMonitor, Object timeSource) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.graphState = graphState;
        this.statusMonitor = statusMonitor;
        this.timeSource = timeSource;
    }
}
