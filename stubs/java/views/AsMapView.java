// Stand-in for Guava's multimap asMap view: a live map from each key to its collection of values; kind is the shrinker's merge tag.
package views;

import java.util.AbstractMap;
import java.util.Set;

import app.codec.BackingMap;
import app.codec.ListMultiMap;

public final class AsMapView extends AbstractMap {
    public final ListMultiMap multimap;
    public final BackingMap backingMap;
    public final int kind;

    public AsMapView(ListMultiMap multimap, BackingMap backingMap, int kind) {
        this.multimap = multimap;
        this.backingMap = backingMap;
        this.kind = kind;
    }

    @Override
    public Set entrySet() {
        return backingMap.entrySet();
    }
}
