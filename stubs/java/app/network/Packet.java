// Smack's Packet as MiPush uses it: addressing, ids and extensions of one stanza.
package app.network;

import java.util.ArrayList;
import java.util.List;

public class Packet {
    public static final String DEFAULT_LANGUAGE = "en";

    public String packetId;
    public String to;
    public String from;
    public String channelId;
    public String appId;
    public String seq;
    public String mseq;
    public String fseq;
    public String status;
    public final List extensions = new ArrayList();
}
