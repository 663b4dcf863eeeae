// Smack's XMPPError as a packet listener receives it.
package app.network;

public class PacketError extends Exception {
    public PacketError(String message) {
        super(message);
    }
}
