// Stand-in for a shrinker-outlined helper: a one-entry property map keyed by annotation type.
package app.codec;

import java.util.HashMap;

public abstract class AnnotationMaps {
    public static HashMap of(Class type, FieldTag value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }
}
