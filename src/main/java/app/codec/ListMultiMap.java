/*
 * Maps each key to an ArrayList of values held in a BackingMap, and size counts all values across
 * every key. put creates a key's list on its first value and appends later values to it. clear
 * empties each list before clearing the map, so value collections obtained earlier also become
 * empty.
 */
package app.codec;

import com.renravex.guli_notebook.MediaExtractorRouter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ListMultiMap extends MapViewBase implements Serializable {

    public final transient BackingMap map;

    /**
     * A freshly built BackingMap must be empty; otherwise StateChecks.fail runs before the map is
     * stored.
     */
    public ListMultiMap() {
        super(0);
        BackingMap m = new BackingMap();
        if (!m.isEmpty()) {
            g2Guard();
            throw null;
        }
        this.map = m;
    }

    private static void g2Guard() {
        guards.StateChecks.fail();
    }

    public final void clear() {
        BackingMap m = this.map;
        Iterator it = m.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        m.clear();
        this.size = 0;
    }

    
    /**
     * Counts values, not keys: putting a→1 and then a→2 leaves one key and a size of 2.
     */
    public transient int size;

    public final boolean put(Object k, Object v) {
        BackingMap m = this.map;
        Collection c = (Collection) m.get(k);
        
        ArrayList rVal;
        if (c == null) {
            // The list starts with capacity 3. The assertion branch is only reached if adding to a
            // new, empty list returns false.
            rVal = new ArrayList(3);
            if (rVal.add(v)) {
                this.size++;
                m.put(k, rVal);
                return true;
            } else {
                MediaExtractorRouter.throwAssertionErrorFor("New Collection violated the Collection spec");
                return false;
            }
        } else if (c.add(v)) {
            this.size++;
            return true;
        } else {
            return false;
        }
    }

}
