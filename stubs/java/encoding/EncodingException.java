// Stand-in for Firebase encoders' EncodingException: a value could not be encoded.
package encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
