// The Flutter embedding's FlutterLoader.InitResult under a renamed spelling: the storage paths the
// loader resolved.
package flutter.loader;

public class PathSettings {
    public final String appStoragePath;
    public final String engineCachesPath;

    public PathSettings(String appStoragePath, String engineCachesPath) {
        this.appStoragePath = appStoragePath;
        this.engineCachesPath = engineCachesPath;
    }
}
