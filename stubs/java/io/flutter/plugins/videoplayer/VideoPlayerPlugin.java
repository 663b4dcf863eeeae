// Plugin stand-in, not rebuilt: VideoPlayerPlugin, the videoplayer plugin's host class (plugin code
// that is not in the tree); only the members this tree calls, with plain bodies.
package io.flutter.plugins.videoplayer;

public class VideoPlayerPlugin {
    public interface KeyForAssetAndPackageName {
        String get(String asset, String packageName);
    }

    public interface KeyForAssetFn {
        String get(String asset);
    }
}
