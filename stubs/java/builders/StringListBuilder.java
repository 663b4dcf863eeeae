// Kotlin's list builder (buildList) under a renamed spelling: a growable list; count = size.
package builders;

import java.util.ArrayList;

public class StringListBuilder extends ArrayList<Object> {
    public int count() {
        return size();
    }
}
