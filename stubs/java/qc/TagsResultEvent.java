// vivo push SDK's tags result command.
package qc;

public class TagsResultEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public java.util.ArrayList<String> successTags;
    public java.util.ArrayList<String> failTags;
    public int errorCode;
    public String appId;
}
