// MiPush's IdProvider under an obfuscated name: a() is the OAID (null if none), a_6()
// whether the provider can answer.
package app.network;

public interface m_2 {
    String a();

    boolean a_6();
}
