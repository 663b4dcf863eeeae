// MiPush's online-config keys for the report uploads, each with its numeric key.
package app.network;

public enum ConfigKey {
    PerfUploadSwitch(1),
    EventUploadNewSwitch(2),
    PerfUploadFrequency(3),
    EventUploadFrequency(4);

    public final int value;

    ConfigKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
