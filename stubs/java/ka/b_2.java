// Firebase encoders' EncodingException under an obfuscated name.
package ka;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
