// Stand-in for a shrinker-outlined throw helper: an IllegalArgumentException naming a type.
package messages;

public abstract class TypeMessages {
    public static void fail(Class type, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + type + suffix);
    }
}
