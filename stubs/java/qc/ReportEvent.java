// vivo push SDK's report command: an event code and its parameters.
package qc;

public class ReportEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public java.util.HashMap<String, String> params;
    public long code;

    public ReportEvent(long code) {
        this.code = code;
    }
}
