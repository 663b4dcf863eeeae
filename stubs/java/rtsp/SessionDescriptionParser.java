// Media3 RTSP's SessionDescriptionParser: the non-empty lines of the SDP.
package rtsp;

import java.util.ArrayList;
import java.util.List;

public final class SessionDescriptionParser {
    public static SessionDescription parse(String body) {
        List<String> lines = new ArrayList<>();
        for (String line : body.split("\r?\n")) {
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return new SessionDescription(lines);
    }
}
