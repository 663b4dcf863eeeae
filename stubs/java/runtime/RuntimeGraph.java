// Stand-in for datatransport's TransportRuntime wiring: holds the sources, options and network it was built from.
package runtime;

import app.network.NetworkInfo;
import source.ValueSource;

public final class RuntimeGraph {
    public final ValueSource inputSource;
    public final ValueSource outputSource;
    public final ValueSource storeSource;
    public final ValueSource timeSource;
    public final RuntimeOptions primaryOptions;
    public final RuntimeOptions fallbackOptions;
    public final NetworkInfo network;

    public RuntimeGraph(ValueSource inputSource, ValueSource outputSource, ValueSource storeSource,
            ValueSource timeSource, RuntimeOptions primaryOptions, RuntimeOptions fallbackOptions,
            NetworkInfo network) {
        this.inputSource = inputSource;
        this.outputSource = outputSource;
        this.storeSource = storeSource;
        this.timeSource = timeSource;
        this.primaryOptions = primaryOptions;
        this.fallbackOptions = fallbackOptions;
        this.network = network;
    }
}
