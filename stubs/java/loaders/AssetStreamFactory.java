// Stand-in for Glide's AssetLoader.AssetFetcherFactory: makes the data fetcher for one asset path.
package loaders;

import android.content.res.AssetManager;

public interface AssetStreamFactory {
    com.bumptech.glide.load.data.e_2 createFetcher(AssetManager manager, String path);
}
