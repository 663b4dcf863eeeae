// protobuf-micro's InvalidProtocolBufferMicroException: malformed input.
package app.network;

import java.io.IOException;

public class ProtocolException extends IOException {
    public ProtocolException(String message) {
        super(message);
    }
}
