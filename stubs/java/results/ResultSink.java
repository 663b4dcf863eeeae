// A callback that receives a result value, under a renamed spelling (library code not rebuilt).
package results;

public interface ResultSink {
    void accept(Object value);
}
