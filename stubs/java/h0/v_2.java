// Stand-in for a camera library's owner of observable data under an obfuscated name (library code
// not rebuilt): w = its data, i = remove an observer from it.
package h0;

public interface v_2 {
    Data w();

    interface Data {
        void i(androidx.lifecycle.d0_2 observer);
    }
}
