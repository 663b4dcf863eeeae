// HeyTap (OPPO) push SDK's DataMessageCallbackService: the service that receives data messages
// (the stand-in binds nothing).
package com.heytap.msp.push.service;

public class DataMessageCallbackService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
