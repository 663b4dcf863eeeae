// Guava's iterator over an immutable set under an obfuscated name.
package ea;

import java.util.Iterator;

public class j0_2 extends r1_2 {
    public Iterator delegate;

    public j0_2(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
