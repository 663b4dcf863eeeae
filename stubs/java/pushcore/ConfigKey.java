// MiPush SDK's online config keys with their numeric keys.
package pushcore;

public enum ConfigKey {
    OcVersionCheckFrequency(14);

    public final int key;

    ConfigKey(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
