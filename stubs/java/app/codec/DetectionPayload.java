// Stand-in for an ML Kit log event's detection details.
package app.codec;

public interface DetectionPayload {
}
