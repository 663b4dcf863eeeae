// The file_selector plugin's file helper (plugin code not rebuilt): copies a content Uri into a new
// directory of the cache and returns the copy's path.
package util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class UriUtils {
    private UriUtils() {
    }

    public static String getPath(Context context, Uri uri) throws IOException {
        File dir = new File(context.getCacheDir(), UUID.randomUUID().toString());
        if (!dir.mkdirs()) {
            throw new IOException("Could not create " + dir);
        }
        String name = uri.getLastPathSegment();
        File file = new File(dir, name == null || name.isEmpty() ? "file" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("No stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
