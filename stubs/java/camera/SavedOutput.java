// CameraX's ImageCapture.OutputFileResults: where the image was saved.
package camera;

public class SavedOutput {
    public android.net.Uri savedUri;

    public SavedOutput(android.net.Uri savedUri) {
        this.savedUri = savedUri;
    }
}
