// Media3 HLS playlist loader: the holder of its tracker.
package playlist;

public class PlaylistLoader {
    public support.ObjectHolder holder = new support.ObjectHolder();
}
