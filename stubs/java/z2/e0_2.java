// Media3's ParserException under an obfuscated name.
package z2;

public class e0_2 extends java.io.IOException {
    public e0_2(String message) {
        super(message);
    }
}
