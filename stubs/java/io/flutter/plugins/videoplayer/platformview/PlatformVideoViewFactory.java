// Plugin stand-in, not rebuilt: PlatformVideoViewFactory, the videoplayer plugin's host class
// (plugin code that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.videoplayer.platformview;

import io.flutter.plugins.videoplayer.VideoPlayer;

public class PlatformVideoViewFactory {
    public interface VideoPlayerProvider {
        VideoPlayer getVideoPlayer(Long playerId);
    }
}
