// Stand-in for a datatransport runtime dependency source (a clock or store provider) handed to RuntimeGraph.
package source;

public interface ValueSource {
}
