// MiPush's cache-file filter (kind 0: regular files that are not lock files).
package app.network;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {
    public final int kind;

    public CacheFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && !file.getName().endsWith(".lock");
    }
}
