// Stand-in for Firebase encoders' EncodingException: a value could not be encoded.
package encoder;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
