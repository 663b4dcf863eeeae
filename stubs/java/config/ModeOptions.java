// Stand-in for the camera-pipe integration's session mode options (library code not rebuilt): the
// requested operating mode.
package config;

public class ModeOptions {
    public final int operatingMode;

    public ModeOptions(int operatingMode) {
        this.operatingMode = operatingMode;
    }
}
