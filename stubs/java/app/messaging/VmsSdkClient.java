// vivo VMS SDK client: the cached device ids, the provider that answers id queries, and the lock callers wait on.
package app.messaging;

public final class VmsSdkClient {
    /** Answers an id query of the given type (0 primary, 1 vaid, 2 aaid, 3 udid, 5 guid). */
    public interface IdProvider {
        String getId(int type, String appId);
    }

    public static final Object lock = new Object();
    public static IdProvider idProvider = (type, appId) -> null;
    public static String primaryId;
    public static String vaid;
    public static String aaid;
    public static final java.util.HashMap<Integer, String> storedIds = new java.util.HashMap<>();

    private VmsSdkClient() {
    }

    public static synchronized void storeId(int key, String id) {
        storedIds.put(key, id);
    }
}
