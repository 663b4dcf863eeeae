// vivo push SDK's undo-message command.
package qc;

public class UndoMessageEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public long undoMessageId;
    public long messageId;
    public String signature;
}
