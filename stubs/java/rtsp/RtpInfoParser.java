// Media3 RTSP's RtspTrackTiming.parseTrackTiming: the url of each RTP-Info entry of the header.
package rtsp;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public final class RtpInfoParser {
    public static collect.ValueArray parse(Uri sessionUri, String header) throws parsing.ParseFailure {
        List<Object> entries = new ArrayList<>();
        for (String entry : header.split(",")) {
            String url = null;
            for (String attribute : entry.split(";")) {
                String[] pair = attribute.trim().split("=", 2);
                // Only the url attribute is read; Media3 also parses seq and rtptime, which this
                // stub skips.
                if (pair.length == 2 && pair[0].equals("url")) {
                    url = pair[1];
                }
            }
            if (url == null) {
                throw parsing.ParseFailure.create(entry, null);
            }
            entries.add(sessionUri.buildUpon().encodedPath(url).build());
        }
        return new collect.ValueArray(entries);
    }
}
