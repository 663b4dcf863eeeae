// Stand-in for Firebase encoders' ObjectEncoder: writes a value into an encoder context; some callers name the method encode, others handle.
package encoding;

import java.io.IOException;

public interface ServiceConfig extends app.config.ServiceConfig {
    default void encode(Object value, Object context) throws IOException {
        handle(value, context);
    }

    default void handle(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
