// Guava's ImmutableCollection.Builder.expandedCapacity under an obfuscated name.
package ea;

public final class g0_2 {
    public static int e(int oldCapacity, int minCapacity) {
        return util.ye_2.a(oldCapacity, minCapacity);
    }
}
