// The file_selector plugin's error (plugin code not rebuilt): a code and a message.
package fileselector;

public class FileSelectorError {
    public final FileSelectorErrorCode code;
    public final String message;

    public FileSelectorError(FileSelectorErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
