// A closable session callback under an obfuscated name: j and b mark its two phases, close ends it.
package od;

public interface m_2 {
    void j();

    void b();

    void close();
}
