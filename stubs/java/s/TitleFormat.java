// Stand-in for a shrinker-outlined helper: the exception an encoder throws for a value it cannot write.
package s;

public abstract class TitleFormat {
    public static RuntimeException newException(Object value) {
        return new UnsupportedOperationException("Cannot encode " + (value == null ? "null" : value.getClass().getName()));
    }
}
