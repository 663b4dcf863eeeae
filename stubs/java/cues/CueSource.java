// Stand-in for Media3's Subtitle: event times by index and the cues shown at a time.
package cues;

import java.util.List;

public interface CueSource {
    int nextEventIndex(long timeUs);

    long eventTime(int index);

    int eventCount();

    List<?> cuesAt(long timeUs);
}
