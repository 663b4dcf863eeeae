// Stand-in for a Glide loader setting (kind picks which); handed to a WrappingLoader.
package loaders;

public final class LoaderConfig {
    public final int kind;

    public LoaderConfig(int kind) {
        this.kind = kind;
    }
}
