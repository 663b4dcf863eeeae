// Stand-in for Firebase encoders' FieldDescriptor: a field name with its properties, keyed by annotation type.
package encoding;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public Object getAnnotation(Class type) {
        return properties.get(type);
    }
}
