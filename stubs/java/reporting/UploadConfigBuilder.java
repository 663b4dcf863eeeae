// MiPush client-report Config.Builder: copies the set values into a Config for the given context.
package reporting;

import android.content.Context;

public class UploadConfigBuilder {
    public int eventUploadSwitch;
    public int eventUploadFrequency;
    public int perfUploadSwitch;
    public int perfUploadFrequency;

    public UploadConfig build(Context context) {
        UploadConfig config = new UploadConfig();
        config.eventUploadSwitch = eventUploadSwitch;
        config.eventUploadFrequency = eventUploadFrequency;
        config.perfUploadSwitch = perfUploadSwitch;
        config.perfUploadFrequency = perfUploadFrequency;
        config.appId = context.getPackageName();
        return config;
    }
}
