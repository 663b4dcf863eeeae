// The file_selector plugin's selected file (plugin code not rebuilt): path, MIME type, name, size,
// bytes and any error.
package fileselector;

public class FileSelectorResult {
    public final String path;
    public final String mimeType;
    public final String name;
    public final long size;
    public final byte[] bytes;
    public final FileSelectorError error;

    public FileSelectorResult(String path, String mimeType, String name, long size, byte[] bytes,
            FileSelectorError error) {
        this.path = path;
        this.mimeType = mimeType;
        this.name = name;
        this.size = size;
        this.bytes = bytes;
        this.error = error;
    }
}
