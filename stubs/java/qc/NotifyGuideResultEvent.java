// vivo push SDK's notification guide result command.
package qc;

public class NotifyGuideResultEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public int result;
}
