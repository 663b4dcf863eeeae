// A holder of a result sink.
package network;

public class CallbackHolder {
    public Object sink;
}
