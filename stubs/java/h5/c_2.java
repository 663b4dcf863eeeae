// Media3's TtmlNode under an obfuscated name: its times, text, region (h) and children. d collects event
// times; i collects the text active at a time by region; g collects images (none here); h applies
// styles (none here).
package h5;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import android.text.SpannableStringBuilder;

public class c_2 {
    public long startTimeUs;
    public long endTimeUs;
    public String text;
    public String h;
    public final List<c_2> children = new ArrayList<>();

    public boolean isActive(long timeUs) {
        return (startTimeUs == -9223372036854775807L || startTimeUs <= timeUs) && (endTimeUs == -9223372036854775807L || timeUs < endTimeUs);
    }

    public void d(TreeSet<Long> times, boolean includeChildren) {
        if (startTimeUs != -9223372036854775807L) {
            times.add(startTimeUs);
        }
        if (endTimeUs != -9223372036854775807L) {
            times.add(endTimeUs);
        }
        for (c_2 child : children) {
            child.d(times, true);
        }
    }

    public void g(long timeUs, String regionId, List images) {
    }

    public void i(long timeUs, boolean descendant, String regionId, Map output) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = h == null ? regionId : h;
        if (text != null) {
            b3.a_2 builder = (b3.a_2) output.get(region);
            if (builder == null) {
                builder = new b3.a_2();
                builder.a = new SpannableStringBuilder();
                output.put(region, builder);
            }
            ((SpannableStringBuilder) builder.a).append(text);
        }
        for (c_2 child : children) {
            child.i(timeUs, true, region, output);
        }
    }

    public void h(long timeUs, Map styles, Map regions, String regionId, Map output) {
    }
}
