// MiPush's network state: the current active network, wrapped in a NetworkInfoCache (null when none).
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkManager {
    public static Context context;

    private NetworkManager() {
    }

    public static NetworkInfoCache current() {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? null : new NetworkInfoCache(info);
    }
}
