// vivo push SDK's other command.
package qc;

public class GenericCommand extends androidx.datastore.preferences.protobuf.k_2 {

}
