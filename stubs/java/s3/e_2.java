// Stand-in for a server socket of a debug bridge under an obfuscated name (library code not
// rebuilt): p = its connection handler.
package s3;

import java.io.IOException;
import java.net.ServerSocket;

public class e_2 extends ServerSocket {
    public Object handler;

    public e_2() throws IOException {
        super();
    }

    public Object p() {
        return handler;
    }
}
