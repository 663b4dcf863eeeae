// Stand-in for a Media3 analytics event lambda under an obfuscated name, built with a kind: the event
// time, the new format and its decoder reuse evaluation that it reports.
package h3;

public final class c_2 {
    public final int kind;
    public final Object eventTime;
    public final z2.p_2 format;
    public final g3.d_2 evaluation;

    public c_2(int kind, Object eventTime, z2.p_2 format, g3.d_2 evaluation) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }
}
