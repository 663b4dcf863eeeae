// A name/value pair under an obfuscated name: a is the name, b the value (a query parameter).
package app.network;

public class s_2 {
    public final String a;
    public final String b;

    public s_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
