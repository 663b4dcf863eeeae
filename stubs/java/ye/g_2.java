// Kotlin's CoroutineContext under an obfuscated name: the elements it holds; j(element) is the
// context plus that element, r(key) the element with that key or null.
package ye;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<Object> elements = new ArrayList<>();

    public g_2 j(Object element) {
        g_2 result = new g_2();
        result.elements.addAll(elements);
        if (element instanceof g_2) {
            result.elements.addAll(((g_2) element).elements);
        } else {
            result.elements.add(element);
        }
        return result;
    }

    public e_2 r(f_2 key) {
        for (Object element : elements) {
            if (element instanceof e_2 && ((e_2) element).getKey() == key) {
                return (e_2) element;
            }
        }
        return null;
    }
}
