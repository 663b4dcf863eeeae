// Stand-in for Glide's ModelLoader: what a loader factory builds.
package loaders;

public interface Loader {
}
