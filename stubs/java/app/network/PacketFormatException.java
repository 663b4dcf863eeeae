// MiPush's XMPPException: a malformed packet, optionally wrapping the failure that caused it.
package app.network;

public class PacketFormatException extends Exception {
    public Throwable cause;

    public PacketFormatException(String message) {
        super(message);
    }

    public PacketFormatException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
