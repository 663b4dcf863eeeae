// MiPush's log-zip filter: the .lock files next to the logs.
package app.network;

import java.io.File;
import java.io.FileFilter;

public final class FileNameFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().endsWith(".lock");
    }
}
