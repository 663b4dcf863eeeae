// Stand-in for a datatransport runtime dependency (the network/upload side) handed to RuntimeGraph.
package app.network;

public interface NetworkInfo {
}
