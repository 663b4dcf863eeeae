// Stand-in for the camera-pipe integration's camera factory adapter under an obfuscated name
// (library code not rebuilt): wraps the app component.
package w;

public class a_2 {
    public final jg.c_2 a;

    public a_2(jg.c_2 a) {
        this.a = a;
    }

    // As the camera component: the camera metadata it provides.
    public f0.b_2 metadata;

    public f0.b_2 a() {
        return metadata;
    }
}
