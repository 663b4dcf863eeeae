// vivo push SDK's bind/unbind result command.
package qc;

public class BindAppResult extends androidx.datastore.preferences.protobuf.k_2 {
    public int resultCode;
    public String clientToken;
    public String appId;
}
