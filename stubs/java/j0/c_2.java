// Stand-in for a set item under an obfuscated name: a is the collection it holds.
package j0;

import java.util.ArrayList;
import java.util.Collection;

public class c_2 {
    public final Collection<Object> a = new ArrayList<>();
}
