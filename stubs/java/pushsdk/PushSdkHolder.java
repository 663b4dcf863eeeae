// A push SDK's singleton under a renamed spelling (vendor code not rebuilt): its config holds the
// app id, null until one is configured.
package pushsdk;

public final class PushSdkHolder {
    public static final PushSdkHolder instance = new PushSdkHolder();

    private final Config config = new Config();

    private PushSdkHolder() {
    }

    public Config getConfig() {
        return config;
    }

    /** The SDK's config. */
    public static final class Config {
        private String appId;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
    }
}
