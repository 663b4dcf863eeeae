// Media3 RTSP's SessionDescription: the SDP lines.
package rtsp;

public class SessionDescription {
    public java.util.List<String> lines;

    public SessionDescription(java.util.List<String> lines) {
        this.lines = lines;
    }
}
