// MiPush's PowerStatsSP: counts sent and received messages, pings and pongs (kept in memory here).
package app.network;

import com.xiaomi.push.service.XMPushService;

public final class PowerStats {
    public static int sendCount;
    public static int receiveCount;
    public static int pingCount;
    public static int pongCount;
    public static long lastTimestamp;

    private PowerStats() {
    }

    public static synchronized void onSendMsg(XMPushService service, long timestamp, boolean screenOn) {
        sendCount++;
        lastTimestamp = timestamp;
    }

    public static synchronized void onReceiveMsg(XMPushService service, long timestamp, boolean screenOn) {
        receiveCount++;
        lastTimestamp = timestamp;
    }

    public static synchronized void onPing(XMPushService service, long timestamp, boolean screenOn) {
        pingCount++;
        lastTimestamp = timestamp;
    }

    public static synchronized void onPong(XMPushService service, long timestamp, boolean screenOn) {
        pongCount++;
        lastTimestamp = timestamp;
    }
}
