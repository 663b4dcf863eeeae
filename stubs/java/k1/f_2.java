// Stand-in for CameraX's video MIME resolution under an obfuscated name (library code not
// rebuilt): a = the MIME info, b = the matching encoder profile, if any.
package k1;

public class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** Without codec profiles on hand the spec's own setting is used and no profile matches. */
    public static f_2 c(e1.p_2 spec, Object videoCapabilities, Object dynamicRange) {
        return new f_2(spec.a, null);
    }
}
