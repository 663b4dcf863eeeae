// vivo push SDK's client register command.
package qc;

public class ClientRegisterEvent extends androidx.datastore.preferences.protobuf.k_2 {
    // The log line the client reports: its text, level and whether to print it.
    public String logType;
    public int tag;
    public boolean message;

}
