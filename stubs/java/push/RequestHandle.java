// vivo push SDK's request handle: the callback of a request, if any.
package push;

public class RequestHandle {
    public Object callback;

    public RequestHandle(Object callback) {
        this.callback = callback;
    }
}
