// Stand-in for datatransport's Transformer: turns an event payload into another form.
package transform;

public interface Transformer {
    Object apply(Object value);
}
