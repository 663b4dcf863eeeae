// Stand-in for a Glide loader built around one LoaderConfig (kind picks the loader).
package loaders;

public final class WrappingLoader implements Loader {
    public final int kind;
    public final LoaderConfig config;

    public WrappingLoader(int kind, LoaderConfig config) {
        this.kind = kind;
        this.config = config;
    }
}
