// A vendor push client under a renamed spelling (vendor service not rebuilt): the version of the
// phone's push engine. The stand-in device has no push engine, so its version is 0.
package pushclient;

public final class PushClientManager {
    private static final PushClientManager INSTANCE = new PushClientManager();

    private PushClientManager() {
    }

    public static PushClientManager getInstance() {
        return INSTANCE;
    }

    public long getEngineVersion() {
        return 0L;
    }
}
