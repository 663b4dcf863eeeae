// A one-value function.
package function;

public interface Mapper {
    Object apply(Object value);
}
