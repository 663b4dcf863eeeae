// vivo push SDK's transparent message command.
package qc;

public class MessageEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public xc.MessageItem item;
    public long messageId;
    public String content;
    public String signature;
}
