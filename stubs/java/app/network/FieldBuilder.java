// Stand-in for Firebase encoders' FieldDescriptor.Builder: collects a field's properties, then builds the descriptor.
package app.network;

import java.util.Collections;
import java.util.HashMap;

import app.codec.FieldTag;
import app.codec.ProtoFieldAnnotation;
import encoding.FieldDescriptor;

/**
 * Unlike Firebase's builder, which keys each property by its own annotation type, add keys every
 * tag by ProtoFieldAnnotation.class.
 */
public final class FieldBuilder {
    public final String name;
    public final HashMap properties = new HashMap();

    public FieldBuilder(String name) {
        this.name = name;
    }

    public FieldBuilder add(FieldTag property) {
        properties.put(ProtoFieldAnnotation.class, property);
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, Collections.unmodifiableMap(new HashMap(properties)));
    }
}
