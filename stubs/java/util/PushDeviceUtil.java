// Stand-in for vivo push's provider query helper: queries a content URI with the given selection arguments.
package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class PushDeviceUtil {
    public static Cursor query(Context context, Uri uri, String[] selectionArgs) {
        return context.getContentResolver().query(uri, null, null, selectionArgs, null);
    }
}
