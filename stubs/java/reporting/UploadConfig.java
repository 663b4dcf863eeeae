// MiPush client-report Config: switches and frequencies of event and perf uploads.
package reporting;

public class UploadConfig {
    public int eventUploadSwitch;
    public int eventUploadFrequency;
    public int perfUploadSwitch;
    public int perfUploadFrequency;
    public String appId;

    public static UploadConfigBuilder builder() {
        return new UploadConfigBuilder();
    }
}
