// Firebase encoders' generated encoder for the log request payload under an obfuscated name:
// writes the request body as the "logRequest" value.
package ka;

import java.io.IOException;

public class d_2 implements ka.a_2 {
    @Override
    public void a(Object value, Object context) throws IOException {
        app.codec.fd payload = (app.codec.fd) value;
        Object body = payload.request.a;
        if (context instanceof ma.e_2) {
            ((ma.e_2) context).b.beginObject().name("logRequest").value(String.valueOf(body)).endObject();
        } else {
            ((v9.o1_2) context).stream.write(String.valueOf(body).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
