// Stand-in for CallbackToFutureAdapter.Completer under an obfuscated name (library code not
// rebuilt): a = tag, b = its future, c = the cancellation future; a(value) sets the future,
// c(error) fails it.
package r1;

public class i_2 {
    public Object a;
    public l_2 b;
    public n_2 c;

    public boolean a(Object value) {
        return b != null && b.c(value);
    }

    public boolean c(Throwable error) {
        return b != null && b.b(error);
    }
}
