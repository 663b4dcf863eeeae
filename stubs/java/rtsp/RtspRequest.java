// Media3 RTSP's RtspRequest under a renamed spelling: its method and headers.
package rtsp;

public class RtspRequest extends s3.c0_2 {
    public final int method;
    public final RtspHeaders headers;

    public RtspRequest(android.net.Uri uri, int method, RtspHeaders headers, String body) {
        super(uri, method, headers, body);
        this.method = method;
        this.headers = headers;
    }
}
