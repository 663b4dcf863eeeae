// Stand-in for Firebase encoders-proto's AtProtobuf value: a field's proto tag and int encoding.
package app.collect;

import annotation.FieldAnnotation;
import app.codec.FieldTag;

public final class Binding extends FieldTag implements FieldAnnotation {
    public Binding(int number, BindingScope encoding) {
        super(number, encoding);
    }
}
