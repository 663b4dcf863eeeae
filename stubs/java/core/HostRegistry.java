// CameraX's registry of active hosts; its release completes once the last one is gone.
package core;

public class HostRegistry {
    public final Object lock = new Object();
    public final java.util.Set<Object> activeHosts = new java.util.HashSet<>();
    public concurrent.Completer releaseCompleter;
    public Object releaseFuture;
}
