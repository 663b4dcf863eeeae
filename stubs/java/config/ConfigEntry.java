// MiPush client-report item: its type.
package config;

public class ConfigEntry {
    public int type;
}
