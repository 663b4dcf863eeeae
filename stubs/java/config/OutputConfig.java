// Stand-in for the camera-pipe integration's output configuration (library code not rebuilt):
// whether it carries session mode options.
package config;

public interface OutputConfig {
    boolean hasModeOptions();
}
