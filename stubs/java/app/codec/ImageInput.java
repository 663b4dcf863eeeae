// Stand-in for an ML Kit detector input that builds the details of its log event.
package app.codec;

public interface ImageInput {
    DetectionPayload createPayload();
}
