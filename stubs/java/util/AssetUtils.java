// A push SDK's asset helper under a renamed spelling (vendor code not rebuilt): reads one entry of
// a JSON config file in the app's assets, or null when the file or entry is missing.
package util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetUtils {
    private AssetUtils() {
    }

    public static String resolveFile(Context context, String file, String prefix, String key) {
        try (InputStream in = context.getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONObject config = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            return config.has(prefix + key) ? config.getString(prefix + key) : null;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
