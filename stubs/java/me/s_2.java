// Media3 RTSP's RtspHeaders.Builder under an obfuscated name: starts with User-Agent, CSeq and (if any) Session,
// then g adds headers.
package me;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public final List<String[]> headers = new ArrayList<>();

    public s_2(String userAgent, String sessionId, int cSeq) {
        g("User-Agent", userAgent);
        g("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            g("Session", sessionId);
        }
    }

    public s_2 g(String name, String value) {
        headers.add(new String[] {name, value});
        return this;
    }
}
