// HeyTap push SDK's message handler: parses a data message intent for the service (the stand-in
// logs its action).
package message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class DataMessageHandler {
    public static void handle(Context context, Intent intent, com.heytap.msp.push.service.DataMessageCallbackService service) {
        Log.d("HeytapPush", "data message " + (intent == null ? null : intent.getAction()));
    }
}
