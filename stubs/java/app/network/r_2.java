// MiPush's vivo id provider under an obfuscated name: reads the OAID from the vivo id content
// provider (b is its OAID path) with context a.
package app.network;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class r_2 implements m_2 {
    public Object a;

    public static String b = "OAID";

    @Override
    public String a() {
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/" + b);
        try (Cursor cursor = ((Context) a).getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    @Override
    public boolean a_6() {
        return true;
    }
}
