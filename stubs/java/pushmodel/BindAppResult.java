// vivo push SDK's unbind result as a client sees it: code and request id.
package pushmodel;

public class BindAppResult {
    public int code;
    public String requestId;
}
