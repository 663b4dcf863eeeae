// Stand-in for vivo push's system push-config provider URIs (privacy agreement and client state).
package push.client;

import android.net.Uri;

public abstract class ProviderUris {
    public static final Uri privacyState = Uri.parse("content://com.vivo.push.sdk.service.SystemPushConfig/agreePrivacyStatement");
    public static final Uri clientState = Uri.parse("content://com.vivo.push.sdk.service.SystemPushConfig/clientState");
}
