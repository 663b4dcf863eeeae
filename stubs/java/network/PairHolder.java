// A pair holder: first and second.
package network;

public class PairHolder {
    public Object first;
    public Object second;
}
