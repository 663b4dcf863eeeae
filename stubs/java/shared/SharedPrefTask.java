// Stand-in for ML Kit's callable that reads the SDK instance id; kind is the shrinker's merge tag.
package shared;

import java.util.concurrent.Callable;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class SharedPrefTask implements Callable {
    public final SharedPrefManager manager;
    public final int kind;

    public SharedPrefTask(SharedPrefManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return manager.getMlSdkInstanceId();
    }
}
