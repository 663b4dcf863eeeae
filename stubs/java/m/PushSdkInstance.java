// vivo push SDK's SDK instance: getConfig() is its configuration (app id and a key-value store).
package m;

public class PushSdkInstance {
    public final Config config = new Config();

    /** The SDK configuration: the app id and a store of strings. */
    public static final class Config {
        public String appId;
        public final Store store = new Store();

        public String getAppId() {
            return appId;
        }

        public void clearTags() {
            store.remove("APP_TAGS");
        }
    }

    /** A store of string values. */
    public static final class Store {
        public final java.util.HashMap<String, String> values = new java.util.HashMap<>();

        public synchronized String getString(String key, String defaultValue) {
            String value = values.get(key);
            return value == null ? defaultValue : value;
        }

        public synchronized void putString(String key, String value) {
            values.put(key, value);
        }

        public synchronized void remove(String key) {
            values.remove(key);
        }
    }

    public Config getConfig() {
        return config;
    }
}
