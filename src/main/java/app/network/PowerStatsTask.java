package app.network;

import com.xiaomi.push.service.XMPushService;

import jd.Logger2;

/**
 * This class represents a task to invoke one of the methods in {@link PowerStats}. In the
 * constructor, a parameter opType is required to determine which method in {@link PowerStats}
 * shall be called.
 * <p/>
 * opType = 0, call {@link PowerStats#onSendMsg(XMPushService, long, boolean)}
 * opType = 1, call {@link PowerStats#onReceiveMsg(XMPushService, long, boolean)}
 * opType = 2, call {@link PowerStats#onPing(XMPushService, long, boolean)}
 * otherwise, call {@link PowerStats#onPong(XMPushService, long, boolean)}
 */
public final class PowerStatsTask implements Runnable {

    public final XMPushService service;

    public final boolean flag;

    public final long timestamp;

    public final int opType;

    public PowerStatsTask(final XMPushService service,
                          final long timestamp, final boolean flag, final int opType) {
        this.opType = opType;
        this.service = service;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Any opType other than 0, 1 or 2, including negative values, runs onPong.
        switch (opType) {
            case 0:
                // Each call catches Exception, so a failure while recording stats is only logged
                // and does not escape run() to the thread or executor running this task. Errors
                // still propagate.
                try {
                    PowerStats.onSendMsg(service, timestamp, flag);
                } catch (Exception e) {
                    Logger2.d("PowerStatsSP onSendMsg exception: " + e.getMessage());
                }
                break;
            case 1:
                try {
                    PowerStats.onReceiveMsg(service, timestamp, flag);
                } catch (Exception e) {
                    Logger2.d("PowerStatsSP onReceiveMsg exception: " + e.getMessage());
                }
                break;
            case 2:
                try {
                    PowerStats.onPing(service, timestamp, flag);
                } catch (Exception e) {
                    Logger2.d("PowerStatsSP onPing exception: " + e.getMessage());
                }
                break;
            default:
                try {
                    PowerStats.onPong(service, timestamp, flag);
                } catch (Exception e) {
                    Logger2.d("PowerStatsSP onPong exception: " + e.getMessage());
                }
                break;
        }
    }
}
