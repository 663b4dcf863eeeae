// AndroidX's Pools.Pool under an obfuscated name: f() acquires an instance (null if none), d(x)
// releases one.
package f2;

public interface c_2 {
    Object f();

    boolean d(Object instance);
}
