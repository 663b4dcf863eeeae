// Stand-in for Media3's Timeline under an obfuscated name: p is isEmpty, g fills a Period for a period uid.
package z2;

public abstract class q0_2 {
    public abstract boolean p();

    public abstract Period g(Object periodUid, Period period);

    /** Media3's Timeline.Period: e is the period's position in its window. */
    public static class Period {
        public long e;
    }
}
