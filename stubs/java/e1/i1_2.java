// CameraX's VideoRecordEvent under its obfuscated name: an event of a video recording. The real
// class can't be extended outside its package, so this is a plain event type.
package e1;

public class i1_2 {
}
