// A collection iterator of androidx.collection under an obfuscated name (library code not
// rebuilt): walks the given set.
package p1;

import java.util.Collection;
import java.util.Iterator;

public class a_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public a_2(Collection<?> collection) {
        this.iterator = collection.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
