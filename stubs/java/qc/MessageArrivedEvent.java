// vivo push SDK's message-arrived receipt.
package qc;

public class MessageArrivedEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public String messageId;

    public MessageArrivedEvent(String messageId) {
        this.messageId = messageId;
    }
}
