// Firebase's generated encoder config under an obfuscated name (not a project class): b() makes
// the shared instance c, a(builder) registers the payload encoder on a JSON or proto builder.
package app.codec;

public class ei {
    public static ei c;

    public static synchronized void b() {
        if (c == null) {
            c = new ei();
        }
    }

    public void a(Object builder) {
        if (builder instanceof ma.d_2) {
            ((ma.d_2) builder).a.put(fd.class, new ka.d_2());
        } else {
            ((v9.p1_2) builder).b.put(fd.class, new ka.d_2());
        }
    }
}
