// Stand-in for MiPush's tiny data upload to the push service; this host uploads nothing.
package app.network;

import java.util.List;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.e2_2;

public abstract class TinyDataUploader {
    public static void upload(XMPushService service, e2_2 client, List items) {
    }
}
