package io.flutter.plugins.videoplayer;

import android.util.LongSparseArray;

import assets.AssetKeyResolver;

import io.flutter.plugins.videoplayer.platformview.PlatformVideoViewFactory;

import java.io.File;

/**
 * The source field holds an AssetKeyResolver for the two get methods and a LongSparseArray for
 * getVideoPlayer. Calling the wrong one throws ClassCastException.
 */
public final class VideoPlayerLookup implements VideoPlayerPlugin.KeyForAssetFn, VideoPlayerPlugin.KeyForAssetAndPackageName, PlatformVideoViewFactory.VideoPlayerProvider {
  // Either an AssetKeyResolver or a LongSparseArray of players, depending on the interface in use.
  public final Object source;

  public VideoPlayerLookup(Object source) {
    this.source = source;
  }

  /**
   * The packageName goes before the asset. With "/" as separator, get("clip.mp4",
   * "demo") resolves "packages/demo/clip.mp4".
   */
  @Override // io.flutter.plugins.videoplayer.VideoPlayerPlugin.KeyForAssetAndPackageName
  public final String get(String asset, String packageName) {
    StringBuilder sb = new StringBuilder("packages");
    sb.append(File.separator);
    sb.append(packageName);
    String separator = File.separator;
    sb.append(separator);
    sb.append(asset);
    return ((AssetKeyResolver) this.source).resolveKey(sb.toString());
  }

  @Override // io.flutter.plugins.videoplayer.VideoPlayerPlugin.KeyForAssetFn
  public final String get(String asset) {
    return ((AssetKeyResolver) this.source).resolveKey(asset);
  }

  /**
   * A null id throws NullPointerException on unboxing. An unknown id yields null from
   * LongSparseArray.
   */
  @Override // io.flutter.plugins.videoplayer.platformview.PlatformVideoViewFactory.VideoPlayerProvider
  public final VideoPlayer getVideoPlayer(Long playerId) {
    return (VideoPlayer) ((LongSparseArray) this.source).get(playerId.longValue());
  }
}
