// Stand-in for the annotation type a field descriptor's properties implement (Firebase encoders).
package annotation;

public interface FieldAnnotation {
}
