// vivo push SDK's client status command.
package qc;

public class ClientStatusEvent extends androidx.datastore.preferences.protobuf.k_2 {

}
