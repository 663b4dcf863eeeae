// Plugin stand-in, not rebuilt: VideoPlayer, the videoplayer plugin's host class (plugin code that
// is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.videoplayer;

public class VideoPlayer {
}
