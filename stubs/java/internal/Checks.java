// Play services' Preconditions.checkNotNull as used by sign-in.
package internal;

public final class Checks {
    public static Object validate(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
