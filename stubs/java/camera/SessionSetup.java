// Stand-in for the camera-pipe integration's session setup (library code not rebuilt): its output
// configuration, mode options and request and session parameters, each computed on first use.
package camera;

import kotlin.Lazy;

public class SessionSetup {
    public final Lazy<Object> outputConfig;
    public final Lazy<Object> modeOptions;
    public final Lazy<Object> requestParams;
    public final Lazy<Object> sessionParams;

    public SessionSetup(Lazy<Object> outputConfig, Lazy<Object> modeOptions, Lazy<Object> requestParams,
            Lazy<Object> sessionParams) {
        this.outputConfig = outputConfig;
        this.modeOptions = modeOptions;
        this.requestParams = requestParams;
        this.sessionParams = sessionParams;
    }
}
