// Media3 RTSP's RtspMessageUtil: message patterns and the parsers of method, user info, auth and session headers.
package rtsp;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import network.PairHolder;

public final class RtspMessages {
    public static final Pattern REQUEST_PATTERN = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern RESPONSE_PATTERN = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern SESSION_PATTERN = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    public static final String LINE_SEPARATOR = "\r\n";

    public static String methodName(int method) {
        return s3.b0_2.METHODS[method];
    }

    public static int parseMethod(String name) {
        for (int i = 1; i < s3.b0_2.METHODS.length; i++) {
            if (s3.b0_2.METHODS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static List<Integer> parseMethods(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String name : header.split(",\\s?")) {
                methods.add(parseMethod(name));
            }
        }
        return methods;
    }

    /** The user and password of an rtsp uri, null when it has none. */
    public static PairHolder parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        String[] parts = userInfo.split(":", 2);
        PairHolder holder = new PairHolder();
        holder.first = parts[0];
        holder.second = parts[1];
        return holder;
    }

    /**
     * Only the realm is kept here, and an unmatched header never fails; Media3 also reads the
     * digest nonce and opaque and throws on a header it cannot match.
     */
    public static RtspConnection.AuthInfo parseAuthHeader(String header) {
        int type = header.startsWith("Digest") ? 2 : 1;
        Matcher realm = Pattern.compile("realm=\"([^\"]*)\"").matcher(header);
        return new RtspConnection.AuthInfo(type, realm.find() ? realm.group(1) : "");
    }

    /** The session id and timeout (ms, 60 s when absent) of a Session header. */
    public static com.xiaomi.push.service.o2_2 parseSessionHeader(String header) throws parsing.ParseFailure {
        Matcher matcher = SESSION_PATTERN.matcher(header);
        if (!matcher.matches()) {
            throw parsing.ParseFailure.create(header, null);
        }
        String timeout = matcher.group(2);
        return new com.xiaomi.push.service.o2_2(matcher.group(1), timeout == null ? 60000 : Integer.parseInt(timeout) * 1000L);
    }
}
