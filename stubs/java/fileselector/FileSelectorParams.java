// The file_selector plugin's type filter (plugin code not rebuilt): MIME types and file extensions.
package fileselector;

import java.util.List;

public class FileSelectorParams {
    public final List<String> mimeTypes;
    public final List<String> extensions;

    public FileSelectorParams(List<String> mimeTypes, List<String> extensions) {
        this.mimeTypes = mimeTypes;
        this.extensions = extensions;
    }
}
