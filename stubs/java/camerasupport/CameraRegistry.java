// CameraX's CameraRepository: its lock and the completer of its deinit.
package camerasupport;

public class CameraRegistry {
    public final Object lock = new Object();
    public future.FutureCompleter deinitCompleter;
}
