// Kotlin's Array.joinToString under an obfuscated name: n = the items, each passed through the
// transform, joined with ", " inside "[" and "]" (the mask marks the defaulted arguments).
package ve;

public final class h_2 {
    private h_2() {
    }

    public static String n(Object[] items, jf.l_2 transform, int mask) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                out.append(", ");
            }
            out.append(transform.a(items[i]));
        }
        return out.append(']').toString();
    }
}
