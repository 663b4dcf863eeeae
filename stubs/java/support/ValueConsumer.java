// A consumer of one value.
package support;

public interface ValueConsumer {
    void accept(Object value);
}
