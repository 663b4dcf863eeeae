// Media3 RTSP's RtspClient under an obfuscated name: user agent (c), pending requests by CSeq (f), the message
// channel (i), the user info (j), the session id (k) and the auth info (n); a(client, e) reports a
// playback error.
package s3;

import android.util.SparseArray;

public class n_2 {
    public String c;
    public final SparseArray f = new SparseArray();
    public s3.n_2.MessageChannel i;
    public Object j;
    public String k;
    public s3.n_2.AuthInfo n;
    public Exception playbackError;

    /** The channel messages are written to. */
    public interface MessageChannel {
        void b(java.util.List lines);
    }

    /** RtspAuthenticationInfo: c builds the Authorization header. */
    public interface AuthInfo {
        String c(Object userInfo, android.net.Uri uri, int method) throws z2.e0_2;
    }

    public static void a(n_2 client, Exception error) {
        client.playbackError = error;
    }
}
