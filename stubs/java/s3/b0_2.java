// Media3 RTSP's RtspMessageUtil.serializeRequest under an obfuscated name: f is the request as message lines.
package s3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b0_2 {
    public static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static ea.c1_2 f(c0_2 request) {
        List<String> lines = new ArrayList<>();
        // Method code 0 gives an empty name here, where Media3's toMethodString throws for unset.
        lines.add(METHODS[request.b] + " " + request.a + " RTSP/1.0");
        for (Object entry : request.c.a.d.map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            for (Object value : (List) e.getValue()) {
                lines.add(e.getKey() + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.body);
        return new ea.c1_2(lines);
    }
}
