// Guava's UnmodifiableIterator under an obfuscated name.
package ea;

public abstract class r1_2 implements java.util.Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
