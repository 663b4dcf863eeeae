/*
 * Callback that receives either a Packet result or a PacketError.
 */
package app.network;

public interface PacketListener {
    void onResult(Packet result);
    void onError(PacketError e);
}
