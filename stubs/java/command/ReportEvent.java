// vivo push SDK's report command: an event code and its parameters.
package command;

public class ReportEvent {
    public java.util.HashMap<String, String> params;
    public long code;

    public ReportEvent(long code) {
        this.code = code;
    }
}
