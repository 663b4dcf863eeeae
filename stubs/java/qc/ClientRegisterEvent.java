// vivo push SDK's client register command.
package qc;

public class ClientRegisterEvent extends androidx.datastore.preferences.protobuf.k_2 {

}
