// Media3's Subtitle under an obfuscated name: event index, event time, cues and event count.
package b5;

import java.util.List;

public interface d_2 {
    int a(long timeUs);

    long c(int index);

    List<b3.b_2> e(long timeUs);

    int j();
}
