// The Flutter embedding's asset lookup (FlutterLoader.getLookupKeyForAsset) under a renamed
// spelling: maps an asset path to its key in the app's assets.
package assets;

public interface AssetKeyResolver {
    String resolveKey(String asset);
}
