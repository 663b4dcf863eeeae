// Stand-in for Firebase's DependencyCycleException: the component graph has a cycle.
package components;

public final class DependencyCycleException extends RuntimeException {
    public DependencyCycleException(String message) {
        super(message);
    }
}
