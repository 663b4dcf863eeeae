// MiPush SDK's activity lifecycle cache: lifecycle data by message id.
package pushsdk;

import java.util.HashMap;

public class ActivityCache {
    public final HashMap messages = new HashMap();
}
