// Stand-in for an ML Kit log event type.
package app.codec;

public interface ModelType {
}
