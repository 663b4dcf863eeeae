// MiPush client-report event item.
package config;

public class ConfigItem extends ConfigEntry {

}
