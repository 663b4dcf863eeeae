// MiPush's Thrift TTransportException: a transport read or write failed.
package app.network;

public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }

    public StreamException(Throwable cause) {
        super(cause);
    }
}
