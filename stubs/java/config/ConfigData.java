// CameraX's surface configuration storage: items keyed by surface, under lock.
package config;

public class ConfigData {
    public final Object lock = new Object();
    public final java.util.HashMap<Object, Object> items = new java.util.HashMap<>();
}
