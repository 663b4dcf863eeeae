// A value factory under a renamed spelling (Guava-style collect internals, library code not
// rebuilt).
package collect;

public interface ValueFactory {
}
