// A state callback under an obfuscated name: f(name) and m(code, value) report changes.
package q0;

public interface e_2 {
    void f(String which);

    void m(int code, Object value);
}
