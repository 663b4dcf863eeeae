// Media3 HLS MediaPlaylistBundle: refresh asks for a reload, load loads from a uri.
package tracking;

public class PlaylistBundle {
    public boolean loadPending;
    public android.net.Uri loadedUri;
    public int refreshes;

    public void refresh(boolean allowPrimary) {
        refreshes++;
        loadPending = true;
    }

    public void load(android.net.Uri uri) {
        loadedUri = uri;
    }
}
