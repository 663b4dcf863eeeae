// Stand-in for the hash map behind Guava's ArrayListMultimap: each key maps to its collection of values.
package app.codec;

import java.util.HashMap;

public final class BackingMap extends HashMap {
}
