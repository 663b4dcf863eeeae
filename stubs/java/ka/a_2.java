// Firebase encoders' ObjectEncoder under an obfuscated name: a writes a value into an encoder context.
package ka;

public interface a_2 {
    void a(Object value, Object context) throws java.io.IOException;
}
