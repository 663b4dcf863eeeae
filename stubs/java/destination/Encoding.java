// Stand-in for datatransport's CCT destination: the event formats it accepts.
package destination;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import event.Format;

public final class Encoding {
    public static final Set supportedFormats = Collections.unmodifiableSet(new HashSet(java.util.Arrays.asList(new Format("proto"), new Format("json"))));
    public static final Encoding instance = new Encoding();
}
