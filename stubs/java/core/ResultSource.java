// CameraX's observable source: its current result.
package core;

public class ResultSource {
    public core.ObservedResult result;
}
