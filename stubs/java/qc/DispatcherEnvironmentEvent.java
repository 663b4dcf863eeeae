// vivo push SDK's dispatcher environment command.
package qc;

public class DispatcherEnvironmentEvent extends androidx.datastore.preferences.protobuf.k_2 {
    public int environment;
    public int area;
}
