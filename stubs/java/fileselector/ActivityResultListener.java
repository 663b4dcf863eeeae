// The file_selector plugin's activity-result listener (plugin code not rebuilt): waits for the
// result of one request code for a callback.
package fileselector;

public class ActivityResultListener {
    public final Object owner;
    public final int requestCode;
    public final FileSelectorCallback callback;

    public ActivityResultListener(Object owner, int requestCode, FileSelectorCallback callback) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
