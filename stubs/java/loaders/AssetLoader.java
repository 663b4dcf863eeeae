// Stand-in for Glide's AssetLoader: loads assets from the AssetManager through the factory's fetchers.
package loaders;

import android.content.res.AssetManager;

public final class AssetLoader implements Loader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetStreamFactory factory;

    public AssetLoader(int kind, AssetManager assetManager, AssetStreamFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
