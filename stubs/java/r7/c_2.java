// A list builder under an obfuscated name (kind 1): f adds an element to a.
package r7;

import java.util.ArrayList;

public class c_2 {
    public int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public final ArrayList a = new ArrayList();

    public c_2 f(Object element) {
        a.add(element);
        return this;
    }
}
