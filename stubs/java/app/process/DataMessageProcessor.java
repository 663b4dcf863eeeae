// Stand-in for vivo push's data message processor.
package app.process;

public interface DataMessageProcessor {
}
