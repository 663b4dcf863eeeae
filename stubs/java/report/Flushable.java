// MiPush SDK's report that can be flushed.
package report;

public interface Flushable {
    void flush();
}
