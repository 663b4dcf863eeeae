// vivo push SDK's app id provider.
package provider;

public interface AppIdProvider {
    String getAppId();
}
