// Stand-in for Glide's ModelLoaderFactory: build a loader from the registry; teardown releases it.
package loaders;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);

    void teardown();
}
