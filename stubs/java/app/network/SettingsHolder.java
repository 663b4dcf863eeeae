// MiPush's cached settings holder.
package app.network;

public class SettingsHolder {
}
