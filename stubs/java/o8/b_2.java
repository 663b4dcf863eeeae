// A result callback under an obfuscated name: b receives the result.
package o8;

public interface b_2 {
    void b(Object result);
}
