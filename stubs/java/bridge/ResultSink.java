// A Pigeon-style result sink: a success value or an error.
package bridge;

public interface ResultSink {
    void success(Object value);

    void error(String code, String message, Object details);
}
