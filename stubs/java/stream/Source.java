// Stand-in for the upstream end handed to a subscription (a reactive source).
package stream;

public interface Source {
}
