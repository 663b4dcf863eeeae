// Media3 HLS playlist entry: its uri.
package playlist;

public class PlaylistEntry {
    public android.net.Uri uri;
}
