// Stand-in for javax.inject.Provider (a Dagger provider): get() makes the instance.
package inject;

public interface InstanceProvider {
    Object get();
}
