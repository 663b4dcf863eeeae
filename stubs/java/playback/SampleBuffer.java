// Media3's buffer of sample data a timed sample points into.
package playback;

public class SampleBuffer {
}
