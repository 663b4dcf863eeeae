// Media3 RTSP's RtspHeaders under an obfuscated name: a maps header names to their values; b(name) is the
// first value of a header, null if absent.
package s3;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final ea.m0_2 a = new ea.m0_2();

    /** For subclasses that keep their headers elsewhere (and override b). */
    protected o_2() {
    }

    public o_2(me.s_2 builder) {
        for (String[] header : builder.headers) {
            List values = (List) a.d.map.get(header[0]);
            if (values == null) {
                values = new ArrayList();
                a.d.map.put(header[0], values);
            }
            values.add(header[1]);
        }
    }

    public String b(String name) {
        List values = a.g(name);
        return values.isEmpty() ? null : (String) values.get(0);
    }
}
