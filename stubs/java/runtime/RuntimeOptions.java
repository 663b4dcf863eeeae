// Stand-in for a datatransport runtime setting handed to RuntimeGraph.
package runtime;

public interface RuntimeOptions {
}
