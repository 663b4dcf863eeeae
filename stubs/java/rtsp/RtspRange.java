// Media3 RTSP's RtspSessionTiming: the start of the range in ms (0 for the default, a live session).
package rtsp;

public class RtspRange {
    public long startMs;

    public RtspRange(long startMs) {
        this.startMs = startMs;
    }

    public static final RtspRange DEFAULT = new RtspRange(0);

    /** Parses "npt=start-end" (seconds); "now" starts at 0. */
    public static RtspRange parse(String header) throws parsing.ParseFailure {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?").matcher(header);
        if (!matcher.matches()) {
            throw parsing.ParseFailure.create(header, null);
        }
        String start = matcher.group(1);
        return new RtspRange("now".equals(start) ? 0 : (long) (Float.parseFloat(start) * 1000));
    }
}
