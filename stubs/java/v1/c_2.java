// AndroidX's FileProvider under an obfuscated name (joins androidx.core's FileProvider).
package v1;

import android.content.Context;
import android.net.Uri;
import java.io.File;

public class c_2 extends androidx.core.content.FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
    }
}
