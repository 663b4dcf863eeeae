// Stand-in for the downstream end handed to a subscription (a reactive sink).
package stream;

public interface Sink {
}
