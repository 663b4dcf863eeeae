// Media3 DefaultHlsPlaylistTracker: its state (the playlist bundles by uri).
package playlist;

public class PlaylistTracker {
    public final State state = new State();

    /** The tracker's bundles by playlist uri. */
    public static final class State {
        public final java.util.HashMap<android.net.Uri, tracking.PlaylistBundle> bundles = new java.util.HashMap<>();
    }
}
