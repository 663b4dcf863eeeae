// vivo push SDK's list-tags result as a client sees it: code, request id and tags.
package pushmodel;

public class ClientStatusEvent {
    public int code;
    public String requestId;
    public java.util.List<String> tags;
}
