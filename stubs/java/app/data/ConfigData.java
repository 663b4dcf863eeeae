// AGConnect's AGConnectOptions: the configuration an instance is keyed by (its name).
package app.data;

public class ConfigData {
    public String name;

    public ConfigData(String name) {
        this.name = name;
    }
}
