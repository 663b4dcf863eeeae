// Media3 RTSP's RtspClient under a renamed spelling: request sender, pending requests (the same as f), session
// state (-1 init, 0 ready, 1 playing setup, 2 playing), uri, user info, session id, auth, keep-alive
// and the listeners the responses are reported to.
package rtsp;

import android.net.Uri;
import android.util.SparseArray;
import network.PairHolder;

public class RtspConnection extends s3.n_2 {
    public app.network.OaidManager requestSender;
    public final SparseArray pendingRequests = f;
    public listeners.SessionListener listener;
    public PlaybackListener playbackListener;
    public Sender sender;
    public int state = -1;
    public Uri uri;
    public PairHolder userInfo;
    public String sessionId;
    public String userAgent;
    public boolean authAttempted;
    public AuthInfo authInfo;
    public KeepAliveTask keepAliveMonitor;
    public long timeoutMs = 60000;
    public long lastSeekPosition;
    public final java.util.ArrayDeque<Object> pendingSetups = new java.util.ArrayDeque<>();
    public Throwable error;

    /** RtspAuthenticationInfo: type 1 basic, 2 digest. */
    public static final class AuthInfo implements s3.n_2.AuthInfo {
        public final int type;
        public final String realm;

        public AuthInfo(int type, String realm) {
            this.type = type;
            this.realm = realm;
        }

        @Override
        public String c(Object userInfo, Uri uri, int method) {
            return (type == 2 ? "Digest" : "Basic") + " realm=\"" + realm + "\"";
        }
    }

    /** Told when playback starts, with the start time and the RTP infos. */
    public interface PlaybackListener {
        void onPlaybackStarted(long startPositionUs, collect.ValueFactories rtpInfos);
    }

    /** Writes response lines to the server. */
    public interface Sender {
        void send(collect.ValueArray lines);
    }

    /** Sends the next pending SETUP, if any. */
    public void continueSetup() {
        Object next = pendingSetups.poll();
        if (next != null && requestSender != null) {
            requestSender.sendRequest((s3.c0_2) next);
        }
    }

    public static void dispatchError(RtspConnection connection, Throwable error) {
        connection.error = error;
        if (connection.listener != null) {
            connection.listener.onSessionError(error.getMessage(), error);
        }
    }
}
