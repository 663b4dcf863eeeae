// A dependency-injection factory under a renamed spelling (library code not rebuilt): get() makes
// the value.
package inject;

public interface Factory {
    Object get();
}
