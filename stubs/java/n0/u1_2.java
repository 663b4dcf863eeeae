// Stand-in for CameraX's Observable.Observer under an obfuscated name (library code not rebuilt):
// a = onNewData.
package n0;

public interface u1_2 {
    void a(Object value);
}
