// Stand-in for a library's in-memory store (library code not rebuilt).
package store;

public class MemoryStore {
}
