// Stand-in for a shrinker-merged ML Kit callable; kind 4 reads the version of a model event logger's model.
package callbacks;

import java.util.concurrent.Callable;

import app.codec.ModelEventLogger;
import basics.VersionLookup;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object owner;

    public SwitchCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 4:
                return VersionLookup.INSTANCE.versionOf(((ModelEventLogger) owner).modelName);
            default:
                throw new IllegalStateException("Unknown callable kind " + kind);
        }
    }
}
