// Stand-in for Guava's CompactHashing lookup: finds the entry holding both key and value by walking its bucket chain.
package util;

import java.util.Objects;

import app.codec.HashMixer;

public abstract class CompactTables {
    /**
     * table holds bucket heads and entries the chain links, both as entry index plus one with 0
     * for none. Returns the index of the matching entry, or -1.
     */
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int next = ((int[]) table)[HashMixer.hashOf(key) & mask];
        while (next != 0) {
            int index = next - 1;
            if (Objects.equals(keys[index], key) && Objects.equals(values[index], value)) {
                return index;
            }
            next = entries[index];
        }
        return -1;
    }
}
