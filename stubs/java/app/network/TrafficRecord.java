// MiPush's traffic record: bytes one message used on one network.
package app.network;

public class TrafficRecord {
    public String packageName;
    public long messageTs;
    public int networkType;
    public long bytes;
    public int rcv;
    public String imsi;
}
