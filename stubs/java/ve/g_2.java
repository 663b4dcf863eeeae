// Kotlin's ArrayDeque under an obfuscated name: c is its size.
package ve;

/**
 * Unlike Kotlin's size, c goes stale after addFirst or removeLast.
 */
public class g_2<E> extends java.util.ArrayDeque<E> {
    public int c;

    @Override
    public void addLast(E element) {
        super.addLast(element);
        c = size();
    }

    @Override
    public E pollFirst() {
        E element = super.pollFirst();
        c = size();
        return element;
    }

    @Override
    public E removeFirst() {
        E element = super.removeFirst();
        c = size();
        return element;
    }

    @Override
    public void clear() {
        super.clear();
        c = 0;
    }
}
