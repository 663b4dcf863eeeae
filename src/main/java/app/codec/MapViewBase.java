/*
 * Base for ListMultiMap that caches views over its backing map and defines equality, hashing and
 * the string form through the asMap view. Its methods cast this to ListMultiMap, so only that
 * subclass can use them without a ClassCastException.
 */
package app.codec;

import java.util.Map;
import java.util.Set;
import views.AsMapView;
import views.ValuesView;

public abstract class MapViewBase {

    public MapViewBase() {
    }

    
    public transient ValuesView valuesView;

    
    public transient KeySetView keySetView;

    
    public transient AsMapView entriesView;

    /**
     * The view is built on the first call and cached in entriesView, so later calls return the
     * same object.
     */
    public final Map asMap() {
        AsMapView result = entriesView;
        return (result == null)
                ? entriesView = new AsMapView((ListMultiMap) this, ((ListMultiMap) this).map, 1)
                : result;
    }

    public final Set keySet() {
        KeySetView result = keySetView;
        return (result == null)
                ? keySetView = new KeySetView((ListMultiMap) this, ((ListMultiMap) this).map)
                : result;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof MapViewBase)) return false;
        MapViewBase other = (MapViewBase) object;
        return asMap().equals(other.asMap());
    }

    /**
     * hashCode and toString use the backingMap held by the cached view rather than the view
     * itself.
     */
    @Override
    public final int hashCode() {
        return ((AsMapView) asMap()).backingMap.hashCode();
    }

    @Override
    public final String toString() {
        return ((AsMapView) asMap()).backingMap.toString();
    }

    /**
     * Called by ListMultiMap's constructor; the int argument is not read.
     */
    public MapViewBase(int ignored) {
    }
}
