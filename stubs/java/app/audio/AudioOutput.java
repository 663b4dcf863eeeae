// Media3's AudioOutput: where decoded audio is written.
package app.audio;

public class AudioOutput {
}
