// A request under an obfuscated name: a() is its result.
package h8;

public interface c_2 {
    Object a();
}
