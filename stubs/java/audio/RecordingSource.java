// Stand-in for CameraX's recorder AudioSource: only its identity (hash) is logged.
package audio;

public class RecordingSource {
}
