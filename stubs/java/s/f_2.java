// Stand-in for the camera-pipe integration's setup under an obfuscated name (library code not
// rebuilt): a = the camera interop configuration.
package s;

public class f_2 {
    public final nd.d0_2 a;

    public f_2(nd.d0_2 a) {
        this.a = a;
    }
}
