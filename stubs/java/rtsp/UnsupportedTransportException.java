// Media3 RTSP's RtspUdpUnsupportedTransportException.
package rtsp;

public class UnsupportedTransportException extends java.io.IOException {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
